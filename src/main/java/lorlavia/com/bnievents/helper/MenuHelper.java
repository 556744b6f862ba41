package lorlavia.com.bnievents.helper;

/**
 * One entry of the home screen's feature menu, as the menu adapters show it. Only the fields the
 * adapters read are kept.
 */
public class MenuHelper {
    public String menuName;
    public String menuClickAndroid;
    public String menuIcon;
    public String menuStatus;

    public MenuHelper(String appMenuId, String menuName, String menuClickAndroid, String menuClickIos,
                      String menuIcon, String menuStatus, int newsCount) {
        this.menuName = menuName;
        this.menuClickAndroid = menuClickAndroid;
        this.menuIcon = menuIcon;
        this.menuStatus = menuStatus;
    }
}
