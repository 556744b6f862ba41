/*
 * Stand-in for the legacy SweetAlertDialog fork (package com.ontbee.legacyforks.cn.pedant.SweetAlert),
 * which no registry serves. It hands on to the original dialog, cn.pedant.sweetalert:library 1.3,
 * keeping the fork's chained setters and listener type; a cancel text shows the cancel button.
 */
package com.ontbee.legacyforks.cn.pedant.SweetAlert;

import android.content.Context;

public class SweetAlertDialog extends cn.pedant.SweetAlert.SweetAlertDialog {

    public interface OnSweetClickListener extends cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);

        @Override
        default void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
            onClick((SweetAlertDialog) sweetAlertDialog);
        }
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context, alertType);
    }

    @Override
    public SweetAlertDialog setTitleText(String text) {
        super.setTitleText(text);
        return this;
    }

    @Override
    public SweetAlertDialog setContentText(String text) {
        super.setContentText(text);
        return this;
    }

    @Override
    public SweetAlertDialog setConfirmText(String text) {
        super.setConfirmText(text);
        return this;
    }

    @Override
    public SweetAlertDialog setCancelText(String text) {
        super.setCancelText(text);
        showCancelButton(text != null);
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        super.setConfirmClickListener(listener);
        return this;
    }
}
