/*
 * Callback type that passes a received one-time password on as a string.
 */
package lorlavia.com.bnievents.otp;

public interface OTPListener {
    public void otpReceived(String otp);
}
