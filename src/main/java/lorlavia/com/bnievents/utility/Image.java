package lorlavia.com.bnievents.utility;

/**
 * One wall slide on the home screen: its picture URL, title and description.
 */
public class Image {
    public String wall_img;
    public String name;
    public String brief;
}
