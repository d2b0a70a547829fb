/*
 * Marker type. Its nested MessageBinder adds a message's image URL.
 */
package messages;

/**
 * Marks a message whose content has its own view type.
 */
public interface ProfileHost {

    /**
     * A message that carries an image.
     */
    interface MessageBinder extends ProfileHost {
        String getImageUrl();
    }
}
