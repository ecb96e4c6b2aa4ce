// Stand-in for the Zendesk core SDK's user identity type (zendesk.core.Identity).
package zendesk.core;

public interface Identity {
}
