package com.obvanix.qqh.wxapi;

import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.obvanix.pd.Callback.PDReflectResult;
import com.obvanix.pd.Callback.ResultCode;

import h.t_2;

/**
 * Reports a WeChat pay result to PDReflectResult and shows a short toast.
 */
class PayResultRunnable implements Runnable {
    final BaseResp resp;
    final WXPayEntryActivity activity;

    PayResultRunnable(WXPayEntryActivity activity, BaseResp baseResp) {
        this.activity = activity;
        this.resp = baseResp;
    }

    @Override
    public void run() {
        // Responses of other types skip both the callback and the toast, but the activity still
        // finishes.
        if (resp.getType() == 5) {
            int errCode = resp.errCode;
            if (errCode == 0) {
                PDReflectResult.callBackPay(ResultCode.RESULT_CODE_SUCCESS);
                Toast.makeText(activity, activity.getString(t_2.f("pd_sdk_toast_pay_success")), 0).show();
            } else if (errCode == -2) {
                PDReflectResult.callBackPay(ResultCode.RESULT_CODE_CANCEL);
                Toast.makeText(activity, activity.getString(t_2.f("pd_sdk_toast_pay_cancel")), 0).show();
            } else {
                PDReflectResult.callBackPay(ResultCode.RESULT_CODE_FAIL);
                Toast.makeText(activity, activity.getString(t_2.f("pd_sdk_toast_pay_fail")), 0).show();
            }
        }
        activity.finish();
    }
}
