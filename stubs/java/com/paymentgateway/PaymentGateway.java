/*
 * Stand-in for the online payment gateway (PayUmoney) through which the app sells event passes: a
 * billing service that can't be reached from here. A payment always comes back unpaid (status
 * "failure"); only test code may set `paid` to have it come back paid. The app never sets it.
 */
package com.paymentgateway;

public final class PaymentGateway {

    /** Set by tests only. */
    public static boolean paid = false;

    private PaymentGateway() {
    }

    public static Result pay(String txnId, String amount, String firstName, String phone, String email) {
        return paid ? new Result("success", "PG" + txnId, "", "REF" + txnId, "TEST", "CC")
                : new Result("failure", "", "Payment not completed", "", "", "");
    }

    public static final class Result {
        public final String status, paymentId, errorMessage, bankRefNum, bankCode, mode;

        Result(String status, String paymentId, String errorMessage, String bankRefNum, String bankCode, String mode) {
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
