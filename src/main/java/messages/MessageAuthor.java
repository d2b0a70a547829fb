/*
 * Gives a message's writer as an id, a name, an avatar and a set of yes/no flags.
 */
package messages;

/**
 * The author of a chat message, with the marks shown beside the name.
 */
public interface MessageAuthor {
    String getId();

    String getName();

    String getAvatar();

    boolean isActive();

    boolean isVip();

    boolean isGoldenStar();

    boolean isVerify();

    boolean isRestrict();
}
