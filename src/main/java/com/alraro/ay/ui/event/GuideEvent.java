/*
 * Carries no data; GuideFragment posts it on EventBus when the next button is tapped.
 */
package com.alraro.ay.ui.event;

public class GuideEvent {
    public GuideEvent() {
    }
}
