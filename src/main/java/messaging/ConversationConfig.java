/*
 * Holds the settings of a conversation in final fields. toBuilder copies all seven of them into a
 * ConversationConfigBuilder, so a caller can change some of them and build a new config while this
 * one stays as it is.
 */
package messaging;

import java.util.List;

public final class ConversationConfig {
    public final engine.ConversationOptions options;
    public final List items;
    public final boolean enabled;
    public final ConversationPolicy policy;
    public final int count;
    public final String title;
    public final engine.ConversationListener listener;
    
    /**
     * The list reference is stored as given; it passes through CollectionUtils.copyOf only when
     * the config is created by ConversationConfigBuilder.build().
     */
    public ConversationConfig(final List items, final boolean enabled, final ConversationPolicy policy, final engine.ConversationListener listener, final String title, final engine.ConversationOptions options, final int count) {
        this.items = items;
        this.enabled = enabled;
        this.policy = policy;
        this.listener = listener;
        this.title = title;
        this.options = options;
        this.count = count;
    }
    
    public final ConversationConfigBuilder toBuilder() {
        final ConversationConfigBuilder conversationConfigBuilder = new ConversationConfigBuilder();
        // The builder receives the same list reference, not a copy.
        conversationConfigBuilder.items = this.items;
        conversationConfigBuilder.enabled = this.enabled;
        conversationConfigBuilder.policy = this.policy;
        conversationConfigBuilder.listener = this.listener;
        conversationConfigBuilder.title = this.title;
        conversationConfigBuilder.options = this.options;
        conversationConfigBuilder.count = this.count;
        return conversationConfigBuilder;
    }
}
