package app.dialogs;

/**
 * The popup menus of the chat, profile and list screens.
 */
public class ChatDialog extends BasePopup {
}
