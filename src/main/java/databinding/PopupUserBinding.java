/*
 * Holds the views of the user profile popup under a CardView root: call and chat buttons, a pager
 * of gallery pictures, a like button, a list, and many icons and labels for the user's details.
 * The class does no lookup and no inflation. Its only work is the constructor storing the
 * thirty-five views it is given, and getRoot returning the card typed as CardView so callers need
 * no cast.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import co.ankurg.expressview.ExpressView;

/**
 * View binding for layout view_user_popup, the profile popup; ProfilePopup looks the views up and
 * hands them in.
 */
public final class PopupUserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;
  /**
   * btnCall is an ImageView while btnChat is a Button, so click handling and styling differ
   * between the two.
   */
  @NonNull public final ImageView btnCall;
  @NonNull public final Button btnChat;
  /**
   * Typed as ViewPager2, not RecyclerView, so callers set its adapter and move between pages
   * through the ViewPager2 API.
   */
  @NonNull public final ViewPager2 galleryRecyclerView;
  @NonNull public final ImageView imgAvatar;
  @NonNull public final ImageView imgBlock;
  @NonNull public final ImageView imgDelete;
  @NonNull public final ImageView imgGame;
  @NonNull public final ImageView imgGift;
  @NonNull public final ImageView imgGoogle;
  @NonNull public final ImageView imgHasBuy;
  @NonNull public final ImageView imgLeft;
  @NonNull public final ImageView imgMenu;
  @NonNull public final ImageView imgPayment;
  @NonNull public final ImageView imgPin;
  @NonNull public final ImageView imgProfile;
  @NonNull public final ImageView imgRight;
  @NonNull public final ImageView imgUserChats;
  @NonNull public final ImageView imgUserMessage;
  @NonNull public final ImageView imgUserVip;
  @NonNull public final ImageView imgVIP;
  @NonNull public final ImageView imgVerified;
  /**
   * An ExpressView from the expressview library, the one view here that is neither a platform nor
   * an AndroidX widget.
   */
  @NonNull public final ExpressView likeButton;
  /**
   * A plain RecyclerView, separate from the pager; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView txtAbout;
  @NonNull public final TextView txtAge;
  @NonNull public final TextView txtBlockTime;
  @NonNull public final TextView txtCity;
  @NonNull public final TextView txtDeleteCount;
  @NonNull public final TextView txtDeletedAt;
  @NonNull public final TextView txtDistance;
  @NonNull public final TextView txtLikeCount;
  @NonNull public final TextView txtName;
  @NonNull public final TextView txtOnline;
  @NonNull public final TextView txtTimeZone;
  @NonNull public final TextView txtVersion;

  /**
   * Parameters follow the field order, sorted by name. Nineteen are ImageViews and twelve are
   * TextViews, so two swapped arguments of one type still compile and each view then shows the
   * other's content. Adding a view means adding a field, a parameter and an assignment, and every
   * caller must pass the view in its new position.
   */
  public PopupUserBinding(@NonNull CardView rootView, @NonNull ImageView btnCall, @NonNull Button btnChat,
      @NonNull ViewPager2 galleryRecyclerView, @NonNull ImageView imgAvatar, @NonNull ImageView imgBlock,
      @NonNull ImageView imgDelete, @NonNull ImageView imgGame, @NonNull ImageView imgGift,
      @NonNull ImageView imgGoogle, @NonNull ImageView imgHasBuy, @NonNull ImageView imgLeft,
      @NonNull ImageView imgMenu, @NonNull ImageView imgPayment, @NonNull ImageView imgPin,
      @NonNull ImageView imgProfile, @NonNull ImageView imgRight, @NonNull ImageView imgUserChats,
      @NonNull ImageView imgUserMessage, @NonNull ImageView imgUserVip, @NonNull ImageView imgVIP,
      @NonNull ImageView imgVerified, @NonNull ExpressView likeButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtAbout, @NonNull TextView txtAge, @NonNull TextView txtBlockTime,
      @NonNull TextView txtCity, @NonNull TextView txtDeleteCount, @NonNull TextView txtDeletedAt,
      @NonNull TextView txtDistance, @NonNull TextView txtLikeCount, @NonNull TextView txtName,
      @NonNull TextView txtOnline, @NonNull TextView txtTimeZone, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.galleryRecyclerView = galleryRecyclerView;
    this.imgAvatar = imgAvatar;
    this.imgBlock = imgBlock;
    this.imgDelete = imgDelete;
    this.imgGame = imgGame;
    this.imgGift = imgGift;
    this.imgGoogle = imgGoogle;
    this.imgHasBuy = imgHasBuy;
    this.imgLeft = imgLeft;
    this.imgMenu = imgMenu;
    this.imgPayment = imgPayment;
    this.imgPin = imgPin;
    this.imgProfile = imgProfile;
    this.imgRight = imgRight;
    this.imgUserChats = imgUserChats;
    this.imgUserMessage = imgUserMessage;
    this.imgUserVip = imgUserVip;
    this.imgVIP = imgVIP;
    this.imgVerified = imgVerified;
    this.likeButton = likeButton;
    this.recyclerView = recyclerView;
    this.txtAbout = txtAbout;
    this.txtAge = txtAge;
    this.txtBlockTime = txtBlockTime;
    this.txtCity = txtCity;
    this.txtDeleteCount = txtDeleteCount;
    this.txtDeletedAt = txtDeletedAt;
    this.txtDistance = txtDistance;
    this.txtLikeCount = txtLikeCount;
    this.txtName = txtName;
    this.txtOnline = txtOnline;
    this.txtTimeZone = txtTimeZone;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
