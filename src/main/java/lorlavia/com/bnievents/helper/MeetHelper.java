package lorlavia.com.bnievents.helper;

/**
 * One person in the attendees and meets grids: a name and a drawable resource for the picture.
 */
public class MeetHelper {
    public String name;
    public int pic;
}
