// Stand-in for EaseCallKit (com.hyphenate.easecallkit), the call kit of the Hyphenate chat SDK,
// which cannot run here: it needs the Agora RTC engine (native, not served) and the vendor's call
// service.
package com.hyphenate.easecallkit.base;

public enum EaseCallType {
    SINGLE_VIDEO_CALL
}
