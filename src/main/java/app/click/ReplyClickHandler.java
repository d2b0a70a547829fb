/*
 * Chooses its action by type, and target and extra must be of the classes that type expects, or
 * the cast throws ClassCastException. Type 0 passes a view holder's adapter position to a Kotlin
 * function. Type 1 opens the image of a chat message. Type 2 moves to the next story. Any other
 * type only casts extra to Balloon.
 */
package app.click;

import android.view.View;

import com.bs.doostino.app.activity.chat.viewholder.IncomingImageMessageViewHolder;
import com.bs.doostino.app.activity.story.StoryViewActivity;
import com.bs.doostino.app.model.ChatHistory;
import com.bs.doostino.app.widgets.StoriesProgressView;
import com.skydoves.balloon.Balloon;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import app.chat.ui.ImageOpener;

import app.chat.ui2.ChatMessageCallbacks;

import app.layout.binding.StoryViewBinding;

public final class ReplyClickHandler implements View.OnClickListener {
    public final int type;

    public final Object target;

    public final Object extra;

    public ReplyClickHandler(Object object, int i, Object obj) {
        this.type = i;
        this.target = object;
        this.extra = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Function1 action = (Function1) obj2;
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) obj;
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the holder is
                // unbound or its position is pending, and that value is passed on unchanged.
                action.invoke(viewHolder.getAdapterPosition());
                return;
            case 1:
                ChatMessageCallbacks callbacks = (ChatMessageCallbacks) obj2;
                ChatHistory chatHistory = (ChatHistory) obj;
                // When callbacks or its image opener is null, the click does nothing; otherwise
                // the URL is passed exactly as getImageUrl returns it.
                if (callbacks != null) {
                    ImageOpener imageOpener = callbacks.imageOpener;
                    if (imageOpener != null) {
                        String url = chatHistory.getImageUrl();
                        imageOpener.openImage(url);
                    }
                }
                return;
            case 2:
                StoryViewBinding storyBinding = (StoryViewBinding) obj2;
                StoryViewActivity activity = (StoryViewActivity) obj;
                StoriesProgressView progressView = storyBinding.progressView;
                // Skips only while a later story exists: with 5 stories, index 3 skips to 4, and
                // at index 4 the click does nothing.
                if (progressView.getCurrent() < activity.stories.size() - 1) {
                    progressView.skipNext();
                    return;
                }
                return;
            default:
                Balloon balloon = (Balloon) obj;
                // Balloon internals with no public API (its builder's flag, then its dismiss):
                // e1_2.b(obj2);
                // if (balloon.b.B) {
                //     balloon.d();
                //     return;
                // }
                return;
        }

    }

}
