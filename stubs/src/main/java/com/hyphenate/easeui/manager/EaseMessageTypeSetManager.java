// Stand-in for EaseIMKit (com.hyphenate.easeui), the chat UI kit of the Hyphenate chat SDK, which
// cannot run here (native code behind the vendor's chat server). The message types (card delegates)
// the app registers; each message list makes its own instances of them, then the kit's default.
package com.hyphenate.easeui.manager;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseDefaultAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class EaseMessageTypeSetManager {

    private static final EaseMessageTypeSetManager INSTANCE = new EaseMessageTypeSetManager();

    private final List<Class<? extends EaseMessageAdapterDelegate<EMMessage, ?>>> types = new ArrayList<>();

    public static EaseMessageTypeSetManager getInstance() {
        return INSTANCE;
    }

    public EaseMessageTypeSetManager addMessageType(Class<? extends EaseMessageAdapterDelegate<EMMessage, ?>> type) {
        if (!types.contains(type)) {
            types.add(type);
        }
        return this;
    }

    public List<EaseMessageAdapterDelegate<EMMessage, ?>> createDelegates() {
        List<EaseMessageAdapterDelegate<EMMessage, ?>> delegates = new ArrayList<>();
        for (Class<? extends EaseMessageAdapterDelegate<EMMessage, ?>> type : types) {
            try {
                delegates.add(type.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + type.getName(), e);
            }
        }
        delegates.add(new EaseDefaultAdapterDelegate());
        return delegates;
    }
}
