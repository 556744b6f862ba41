package lorlavia.com.bnievents;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "lorlavia.com.bnievents";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 25;
  public static final String VERSION_NAME = "1.0.9";
  public static final String BASE_URL = "https://www.app-backend.example/api/";
  public static final String LOGIN = "user_login_controller.php";
  public static final String OTP = "otp_controller.php";
  public static final String ACCESS_NAME = "key";
  public static final String ACCESS = "YOUR_ACCESS_KEY";
}
