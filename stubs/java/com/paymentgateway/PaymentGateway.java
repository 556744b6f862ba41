/*
 * Stand-in for the online payment gateway (PayUmoney) through which the app sells event passes: a
 * billing service that can't be reached from here. A payment always comes back unpaid (status
 * "failure"). The app never changes that; only test code may put a paying Payer of its own in place.
 */
package com.paymentgateway;

public final class PaymentGateway {

    /** Answers one payment. */
    public interface Payer {
        Result pay(String txnId, String amount, String firstName, String phone, String email);
    }

    /** The gateway here: every payment comes back unpaid. */
    public static final Payer UNPAID = (txnId, amount, firstName, phone, email) ->
            new Result("failure", "", "Payment not completed", "", "", "");

    /** Replaced by tests only. */
    public static Payer payer = UNPAID;

    private PaymentGateway() {
    }

    public static Result pay(String txnId, String amount, String firstName, String phone, String email) {
        return payer.pay(txnId, amount, firstName, phone, email);
    }

    public static final class Result {
        public final String status, paymentId, errorMessage, bankRefNum, bankCode, mode;

        public Result(String status, String paymentId, String errorMessage, String bankRefNum, String bankCode, String mode) {
            this.status = status;
            this.paymentId = paymentId;
            this.errorMessage = errorMessage;
            this.bankRefNum = bankRefNum;
            this.bankCode = bankCode;
            this.mode = mode;
        }

        public boolean isPaid() {
            return "success".equals(status);
        }
    }
}
