/*
 * Sets up process-wide state when the app starts. onCreate stores the instance in a static field,
 * initializes Paper storage and selects the PRODUCTION environment, which setEnvironment can later
 * replace. Two private helpers wrap AES encryption and decryption of byte arrays.
 */
package lorlavia.com.bnievents;

import android.app.Application;

import io.paperdb.Paper;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import lorlavia.com.bnievents.utility.Environment;

public class BNIEvent extends Application {

    Environment environment;
    private static BNIEvent mInstance;

    /**
     * Returns null until onCreate has assigned mInstance.
     */
    public static synchronized BNIEvent getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // Paper.init runs before any Paper read or write in an activity, because
        // Application.onCreate precedes them.
        Paper.init(this);

        environment = Environment.PRODUCTION;

    }

    public Environment getEnvironment() {
        return environment;
    }

    public void setEnvironment(Environment environment) {
        this.environment = environment;
    }


    /**
     * Uses the provider's default transformation for "AES"; init throws unless raw is 16, 24 or 32
     * bytes long.
     */
    private static byte[] encrypt(byte[] raw, byte[] clear) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(clear);
        return encrypted;
    }

    private static byte[] decrypt(byte[] raw, byte[] encrypted) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        byte[] decrypted = cipher.doFinal(encrypted);
        return decrypted;
    }

}
