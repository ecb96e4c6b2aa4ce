/*
 * Groups the collaborators of the message input for injection; PerfModuleFactory in mode 0 builds
 * it from its providers. hintTextRes holds a string resource id read once when the class loads.
 */
package messaging;

import zendesk.classic.messaging.R_2;

public final class MessageInputConfig {
    public final ui.UiConfig uiConfig;
    public final engine.InputRules inputRules;
    public final handling.MessageHandler handler;
    public final engine.Composer composer;
    public final FragmentClickListener attachments;
    public final engine.TypingListener typingListener;
    /**
     * A static constant shared by all instances, assigned in the static block below.
     */
    public static final int hintTextRes;
    
    public MessageInputConfig(final ui.UiConfig uiConfig, final engine.InputRules inputRules, final handling.MessageHandler handler, final engine.Composer composer, final FragmentClickListener attachments, final InputDependency dependency, final engine.TypingListener typingListener) {
        this.uiConfig = uiConfig;
        this.inputRules = inputRules;
        this.handler = handler;
        this.composer = composer;
        this.attachments = attachments;
        this.typingListener = typingListener;
    }
    
    static {
        hintTextRes = R_2.string.zui_hint_type_message;
    }
}
