/*
 * Dialog styled with the app theme that shows the resume-loading layout and cannot be dismissed by
 * the back key or by touching outside.
 */
package my.vpn.ip.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import my.vpn.ip.R;

public class ResumeLoadingDialog extends Dialog {
    public ResumeLoadingDialog(Context context) {
        super(context, R.style.AppTheme);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_resume_loading);
    }
}
