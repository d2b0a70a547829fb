// TEMP (lists branch only, never landed): the profile-popup issue brings in ProfilePopup.
package app.profile;
public class ProfilePopup extends android.app.Dialog {
    public static com.bs.doostino.app.model.Users.User lastUser;
    public ProfilePopup(android.content.Context c, com.bs.doostino.app.model.Users.User u) { super(c); lastUser = u; show(); }
}
