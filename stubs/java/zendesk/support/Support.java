// Stand-in for the Zendesk Support SDK entry point (zendesk.support.Support): keeps the core
// instance it is initialised with.
package zendesk.support;

import zendesk.core.Zendesk;

public final class Support {
    public static final Support INSTANCE = new Support();

    private Zendesk zendesk;

    private Support() {
    }

    public void init(Zendesk zendesk) {
        this.zendesk = zendesk;
    }
}
