/*
 * Hands out one shared instance of each account-side service, made when the class loads, so the
 * app and tests see the same state.
 */
package com.ss.union.game.sdk;

import com.ss.union.game.sdk.account.LGAccountService;
import com.ss.union.game.sdk.customerSystem.LGCustomerSystemService;
import com.ss.union.game.sdk.feedback.LGFeedbackService;
import com.ss.union.game.sdk.mail.LGMailService;
import com.ss.union.game.sdk.redemption.LGRedemptionCodeService;

/** Stand-in for the platform SDK (not served): reaches the account-side services. */
public class LGAccountManager {
    private static final LGAccountService ACCOUNT_SERVICE = new LGAccountService();
    private static final LGCustomerSystemService CUSTOMER_SYSTEM_SERVICE = new LGCustomerSystemService();
    private static final LGFeedbackService FEEDBACK_SERVICE = new LGFeedbackService();
    private static final LGMailService MAIL_SERVICE = new LGMailService();
    private static final LGRedemptionCodeService REDEMPTION_CODE_SERVICE = new LGRedemptionCodeService();

    public static LGAccountService getAccountService() {
        return ACCOUNT_SERVICE;
    }

    public static LGCustomerSystemService getCustomerSystemService() {
        return CUSTOMER_SYSTEM_SERVICE;
    }

    public static LGFeedbackService getFeedbackService() {
        return FEEDBACK_SERVICE;
    }

    public static LGMailService getMailService() {
        return MAIL_SERVICE;
    }

    public static LGRedemptionCodeService getRedemptionCodeService() {
        return REDEMPTION_CODE_SERVICE;
    }
}
