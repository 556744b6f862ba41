/*
 * Animates a view open or closed by changing its layout height on every frame. expand measures the
 * full height the view needs at its parent's width, starts it at 0 and grows it. collapse shrinks
 * the view from its last measured height and then hides it. Each duration comes from the height
 * being animated.
 */
package lorlavia.com.bnievents.utility;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Opens a hidden section by growing its height from 0, and closes it by shrinking it to 0.
 */
public class ViewAnimation {

    public interface AnimListener {
        void onFinish();
    }

    public static void expand(final View v, final AnimListener animListener) {
        // The parent must already be laid out, because its width fixes the width at which the
        // view's wrapped height is measured.
        int width = ((View) v.getParent()).getWidth();
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();
        // Setting the height to 0 before making the view visible keeps it from appearing at full
        // height for a frame.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the last frame the height goes back to WRAP_CONTENT, so later content changes
                // can still resize the view.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(duration(v, targetHeight));
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // animListener is called when the expand animation ends.
                animListener.onFinish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        v.startAnimation(a);
    }

    public static void collapse(final View v) {
        // The height comes from the last layout pass, so the view must have been laid out before
        // collapse is called.
        final int initialHeight = v.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    // At the end the view is set to GONE instead of keeping a height of 0.
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(duration(v, initialHeight));
        v.startAnimation(a);
    }

    // One millisecond per dp of height.
    private static long duration(View v, int heightPx) {
        // The pixel height is divided by density, giving one millisecond per dp. For example, 300
        // px at density 2 lasts 150 ms.
        return (long) (heightPx / v.getContext().getResources().getDisplayMetrics().density);
    }
}
