/*
 * Mutable counterpart of ConversationConfig: callers set the public fields directly and then call
 * build(). Fields left unset stay null, false or 0.
 */
package messaging;

import java.util.List;

import collections.CollectionUtils;

public final class ConversationConfigBuilder
{
    public List items;
    public boolean enabled;
    public ConversationPolicy policy;
    public engine.ConversationListener listener;
    public String title;
    public engine.ConversationOptions options;
    public int count;
    
    public final ConversationConfig build() {
        // The list goes through CollectionUtils.copyOf before the config is created.
        return new ConversationConfig(CollectionUtils.copyOf(this.items), this.enabled, this.policy, this.listener, this.title, this.options, this.count);
    }
}
