/*
 * Models the reply that lists app menu entries. Gson maps the "appMenus" array to AppMenu objects,
 * each with an id, a name, an icon value, a status and separate click values for Android and iOS.
 * Every field is a string returned as parsed. The class does not act on the click values or filter
 * entries by status.
 */
package lorlavia.com.bnievents.network.networkresponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuResponse extends CommonResponse {


    /**
     * Null when "appMenus" is absent. Gson builds the list in sequence, so entries keep the order
     * of the JSON array.
     */
    @SerializedName("appMenus")
    @Expose
    private List<AppMenu> appMenus = null;

    public List<AppMenu> getAppMenus() {
        return appMenus;
    }

    public void setAppMenus(List<AppMenu> appMenus) {
        this.appMenus = appMenus;
    }

    public class AppMenu {

        @SerializedName("app_menu_id")
        @Expose
        private String appMenuId;

        @SerializedName("menu_name")
        @Expose
        private String menuName;

        /**
         * Both platform click values are kept, and this class never chooses between them, so the
         * Android caller reads menuClickAndroid itself.
         */
        @SerializedName("menu_click_android")
        @Expose
        private String menuClickAndroid;

        @SerializedName("menu_click_ios")
        @Expose
        private String menuClickIos;

        @SerializedName("menu_icon")
        @Expose
        private String menuIcon;

        /**
         * Status stays raw text, so hiding inactive entries is up to the code that reads the list.
         */
        @SerializedName("menu_status")
        @Expose
        private String menuStatus;


        public String getAppMenuId() {
            return appMenuId;
        }

        public void setAppMenuId(String appMenuId) {
            this.appMenuId = appMenuId;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getMenuClickAndroid() {
            return menuClickAndroid;
        }

        public void setMenuClickAndroid(String menuClickAndroid) {
            this.menuClickAndroid = menuClickAndroid;
        }

        public String getMenuClickIos() {
            return menuClickIos;
        }

        public void setMenuClickIos(String menuClickIos) {
            this.menuClickIos = menuClickIos;
        }

        public String getMenuIcon() {
            return menuIcon;
        }

        public void setMenuIcon(String menuIcon) {
            this.menuIcon = menuIcon;
        }

        public String getMenuStatus() {
            return menuStatus;
        }

        public void setMenuStatus(String menuStatus) {
            this.menuStatus = menuStatus;
        }

    }
}
