// Stand-in for elconfidencial BubbleShowCase's listener (com.elconfidencial.bubbleshowcase, not served).
package com.elconfidencial.bubbleshowcase;

/**
 * Told where the user tapped while a showcase bubble is shown.
 */
public interface BubbleShowCaseListener {

    void onTargetClick(BubbleShowCase bubbleShowCase);

    void onCloseActionImageClick(BubbleShowCase bubbleShowCase);

    void onBackgroundDimClick(BubbleShowCase bubbleShowCase);

    void onBubbleClick(BubbleShowCase bubbleShowCase);
}
