/*
 * Static helpers that the screens call directly. Glide image loaders pick their placeholder and
 * error pictures, and all of them go through one loader that adds full disk caching. There are
 * also text helpers (capitalising words, reversing date parts), status bar colouring, a one-button
 * alert, a TextView that expands and collapses, and dp-to-pixel conversion. The only state is one
 * shared progress dialog, which lives in a static field between the show and hide calls.
 */
package lorlavia.com.bnievents.utility;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import lorlavia.com.bnievents.R;

/**
 * Small helpers shared by the screens: image loading (Glide), text, status bar, dialogs, sizes.
 */
public class Tools {

    /**
     * Holds at most one dialog at a time. It is set by showProgressDialog and cleared by
     * hideProgressDialog.
     */
    private static ProgressDialog progressDialog;

    // Profile pictures into a CircularImageView, which cannot show Glide's cross-fade.
    public static void displayImageURL(Context ctx, ImageView img, String url) {
        load(ctx, img, url, new RequestOptions().placeholder(R.drawable.user).error(R.drawable.user).dontAnimate());
    }

    // Profile pictures into any ImageView.
    public static void displayImageViewURL(Context ctx, ImageView img, String url) {
        load(ctx, img, url, new RequestOptions().placeholder(R.drawable.user).error(R.drawable.user));
    }

    // Event photos, logos and post pictures.
    public static void displayImageViewURLG(Context ctx, ImageView img, String url) {
        load(ctx, img, url, new RequestOptions().placeholder(R.drawable.bni).error(R.drawable.bni));
    }

    // Menu icons and QR codes, shown as they come.
    public static void displayImage(Context ctx, ImageView img, String url) {
        load(ctx, img, url, new RequestOptions());
    }

    /**
     * Loads a drawable resource with Glide's defaults, without the placeholder or disk-cache
     * options that load adds.
     */
    public static void displayImageOriginal(Context ctx, ImageView img, int drawable) {
        Glide.with(ctx).load(drawable).into(img);
    }

    // Home wall slides fill the slider.
    public static void loadWallImage(Context ctx, ImageView img, String url) {
        load(ctx, img, url, new RequestOptions().placeholder(R.drawable.bni).error(R.drawable.bni).centerCrop());
    }

    private static void load(Context ctx, ImageView img, String url, RequestOptions options) {
        // Every URL variant adds DiskCacheStrategy.ALL, so Glide caches both the downloaded data
        // and the resized result.
        Glide.with(ctx).load(url).apply(options.diskCacheStrategy(DiskCacheStrategy.ALL)).into(img);
    }

    // Upper-cases the first letter of each word: "asha mehta" -> "Asha Mehta".
    public static String capitalize(String str) {
        // A null or empty input is returned exactly as given.
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        char[] chars = str.toCharArray();
        boolean wordStart = true;
        for (int i = 0; i < chars.length; i++) {
            if (wordStart && Character.isLetter(chars[i])) {
                chars[i] = Character.toUpperCase(chars[i]);
            }
            // A letter is capitalised only when it follows whitespace or starts the string. For
            // example, "3rd floor" gives "3rd Floor", because the digit clears wordStart before
            // the "r" is reached.
            wordStart = Character.isWhitespace(chars[i]);
        }
        return new String(chars);
    }

    public static void setSystemBarColor(Activity act) {
        setSystemBarColor(act, R.color.colorPrimaryDark);
    }

    public static void setSystemBarColor(Activity act, int colorRes) {
        // The status bar colour applies only when the window draws system bar backgrounds and the
        // translucent status flag is off, so both flags are set before the colour.
        act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        act.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        act.getWindow().setStatusBarColor(ContextCompat.getColor(act, colorRes));
    }

    public static void alertDialogSingleButton(Activity act, String title, String msg) {
        // The OK button has no listener, so a tap just dismisses the dialog.
        new AlertDialog.Builder(act).setTitle(title).setMessage(msg).setPositiveButton("OK", null).show();
    }

    /**
     * Cuts the TextView's text to maxLines ending in a clickable expandText that shows it whole,
     * followed by "Less" that cuts it again (viewMore false starts with the whole text).
     */
    public static void makeTextViewResizable(final TextView tv, final int maxLines, final String expandText, final boolean viewMore) {
        // The original text is captured once, so every later toggle rebuilds from the full text
        // rather than from a shortened copy.
        final CharSequence fullText = tv.getText();
        tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so the cut happens once, on the first layout after
                // this call, when the line count and layout exist.
                tv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                resizeText(tv, fullText, maxLines, expandText, viewMore);
            }
        });
    }

    // Needs tv laid out; the first maxLines lines break alike with and without the trailing link.
    private static void resizeText(final TextView tv, final CharSequence fullText, final int maxLines,
                                   final String expandText, final boolean viewMore) {
        // If the text already fits within maxLines, it is left untouched and no link is added.
        if (viewMore && tv.getLineCount() <= maxLines) {
            return;
        }
        // The cut ends at the end of line maxLines - 1, leaving room for a space and the link.
        // Example: a third line ending at character 120 with expandText "View More" (9 chars)
        // keeps 110 chars, then adds " View More" to make 120. Math.max stops the end from going
        // below 0.
        SpannableStringBuilder text = new SpannableStringBuilder(viewMore
                ? fullText.subSequence(0, Math.max(0, tv.getLayout().getLineEnd(maxLines - 1) - expandText.length() - 1))
                : fullText).append(' ');
        String link = viewMore ? expandText : "Less";
        text.append(link).setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Each tap rebuilds the text in the opposite state, switching between the cut text
                // with expandText and the full text with "Less".
                resizeText(tv, fullText, maxLines, expandText, !viewMore);
            }
        }, text.length() - link.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(text, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the ClickableSpan would receive no taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // "2019-10-05", "-", "/" -> "05/10/2019"
    public static String reverseWords(String str, String splitOn, String joinWith) {
        // Pattern.quote makes splitOn literal, so "." or "|" are not treated as regex syntax.
        // String.split drops trailing empty parts.
        List<String> words = Arrays.asList(str.split(Pattern.quote(splitOn)));
        Collections.reverse(words);
        return TextUtils.join(joinWith, words);
    }

    public static int dpToPx(Context ctx, int dp) {
        // The dp value is multiplied by the screen density and rounded to the nearest pixel. For
        // example, 3 dp at density 1.5 is 4.5, which rounds to 5 px.
        return Math.round(dp * ctx.getResources().getDisplayMetrics().density);
    }

    public static void showProgressDialog(Activity act, String title, String msg) {
        // Any dialog already showing is dismissed first, so an earlier one is not left on screen
        // without a reference.
        hideProgressDialog();
        // The dialog is indeterminate and not cancelable, so Back cannot close it. Only
        // hideProgressDialog does.
        progressDialog = ProgressDialog.show(act, title, msg, true, false);
    }

    public static void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field lets a later call do nothing, and drops the reference to the
            // dialog and its activity.
            progressDialog = null;
        }
    }
}
