// Stand-in for elconfidencial BubbleShowCase (com.elconfidencial.bubbleshowcase, not served): only the type its listeners receive.
package com.elconfidencial.bubbleshowcase;

/**
 * One showcase bubble, as passed to a BubbleShowCaseListener.
 */
public class BubbleShowCase {
}
