/*
 * Holds only the ItemBinder interface, so the class itself is never instantiated.
 */
package app.images;

/**
 * Swipe directions of a chat row, as ItemEventHost reads them (16 start, 32 end).
 */
public final class ItemBinderHost {

    private ItemBinderHost() {
    }

    /**
     * A chat row that can be swiped: getWidth is the direction that replies, getPadding the one
     * open only while the message may still be edited (0 when it may not).
     */
    public interface ItemBinder extends ItemEventHost.ItemEventListener {
        int getPadding();

        int getWidth();

        /**
         * The swipe flags are just the reply direction, so getPadding's direction is not part of
         * them.
         */
        @Override
        default int getSwipeFlags() {
            return getWidth();
        }
    }
}
