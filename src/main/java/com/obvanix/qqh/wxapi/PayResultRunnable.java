/*
 * Reports a WeChat pay response when run. For a pay-type response it maps the error code to a
 * success, cancel or fail result for PDReflectResult and shows a matching toast on the activity.
 * It then finishes the activity, also for responses of other types.
 */
package com.obvanix.qqh.wxapi;

import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.obvanix.pd.Callback.PDReflectResult;
import com.obvanix.pd.Callback.ResultCode;

import h.t_2;

class PayResultRunnable implements Runnable {
    final BaseResp resp;
    final WXPayEntryActivity activity;

    PayResultRunnable(WXPayEntryActivity activity, BaseResp baseResp) {
        this.activity = activity;
        this.resp = baseResp;
    }

    @Override
    public void run() {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int errCode = resp.errCode;
            // Any code other than OK and user cancel, auth denied for example, counts as failure.
            if (errCode == BaseResp.ErrCode.ERR_OK) {
                PDReflectResult.callBackPay(ResultCode.RESULT_CODE_SUCCESS);
                Toast.makeText(activity, activity.getString(t_2.f("pd_sdk_toast_pay_success")), Toast.LENGTH_SHORT).show();
            } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                PDReflectResult.callBackPay(ResultCode.RESULT_CODE_CANCEL);
                Toast.makeText(activity, activity.getString(t_2.f("pd_sdk_toast_pay_cancel")), Toast.LENGTH_SHORT).show();
            } else {
                PDReflectResult.callBackPay(ResultCode.RESULT_CODE_FAIL);
                Toast.makeText(activity, activity.getString(t_2.f("pd_sdk_toast_pay_fail")), Toast.LENGTH_SHORT).show();
            }
        }
        activity.finish();
    }
}
