// TEMP (lists branch only, never landed): the profile-popup issue brings in ProfilePopup.
package app.profile;
public class ProfilePopup extends android.app.Dialog {
    public com.bs.doostino.app.model.Users.User profile;
    public ProfilePopup(android.content.Context c, com.bs.doostino.app.model.Users.User u) { super(c); profile = u; show(); }
}
