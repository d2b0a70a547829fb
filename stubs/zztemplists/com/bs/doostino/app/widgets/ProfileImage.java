// TEMP (lists branch only, never landed).
package com.bs.doostino.app.widgets;
public class ProfileImage extends android.widget.FrameLayout {
    public ProfileImage(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
    public void setUser(com.bs.doostino.app.model.Users.User u) {}
}
