package org.cocos2dx.javascript.impl;

import android.util.Log;

import com.ss.union.game.sdk.LGAccountManager;
import com.ss.union.game.sdk.mail.LGMail;
import com.ss.union.game.sdk.mail.LGMailService;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * The player's mail: LookMail collects it from the SDK's mail service and keeps it as a JSON array,
 * GetMailJson hands the kept JSON to the JS SdkController.
 */
public class MailImpl {
    private static final String TAG = "JS MailImpl";
    private AppActivity activity;
    /**
     * The mail last collected, as a JSON array of {id, title, content}; a failed collection keeps it.
     */
    private String mailJson = "[]";

    public MailImpl(AppActivity activity) {
        this.activity = activity;
    }

    public void LookMail() {
        LGAccountManager.getMailService().queryMails(new LGMailService.QueryMailsCallback() {
            @Override
            public void onSuccess(List<LGMail> mails) {
                JSONArray jsonArray = new JSONArray();
                try {
                    for (LGMail mail : mails) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("id", mail.id);
                        jsonObject.put("title", mail.title);
                        jsonObject.put("content", mail.content);
                        jsonArray.put(jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mailJson = jsonArray.toString();
                Log.e(TAG, "LookMail onSuccess: " + mailJson);
            }

            @Override
            public void onFail(int code, String msg) {
                Log.e(TAG, "LookMail onFail: code=" + code + ",msg=" + msg);
            }
        });
    }

    /**
     * The JSON holds double quotes, which EvalString would pass on unescaped, so it goes to the GL
     * thread here as a quoted JS string literal.
     */
    public void GetMailJson() {
        final String script = "cc.find(\"Canvas/GameController\").getComponent(\"wlm_GameController\").getSdkController().setMailJson("
                + JSONObject.quote(mailJson) + ")";
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "GetMailJson: " + script);
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
