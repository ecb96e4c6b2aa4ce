/*
 * Provider whose get() builds one of two objects, chosen by the constructor used. The constructor
 * taking PerfProvider and InstanceProvider arguments sets mode 1, and get() then builds a
 * perf.PerformanceMonitor from a Firebase app, two components, an installations API, a
 * RemoteConfigManager, a ConfigResolver and a SessionManager. The other constructor sets mode 0,
 * and get() builds a MessageInputConfig. Each call fetches every dependency from its provider at
 * that moment and returns a new object. The field names do not describe what they hold in either
 * mode; the casts in get() show the real mapping.
 */
package messaging;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class PerfModuleFactory implements inject.Provider2
{
    public final inject.Provider2 appProvider;
    public final di.Provider configProvider;
    public final di.Provider sessionProvider;
    public final di.Provider remoteProvider;
    public final di.Provider cacheProvider;
    public final di.Provider settingsProvider;
    public final inject.Provider2 loggerProvider;
    public final int mode;
    
    public PerfModuleFactory(final perfproviders.PerfProvider appProvider, final perfproviders.PerfProvider configProvider, final perfproviders.PerfProvider sessionProvider, final perfproviders.PerfProvider remoteProvider, final engine.InstanceProvider cacheProvider, final engine.InstanceProvider settingsProvider, final engine.InstanceProvider loggerProvider) {
        // mode is final and set only here and in the other constructor, so it is always 0 or 1.
        this.mode = 1;
        this.appProvider = appProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.remoteProvider = remoteProvider;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.loggerProvider = loggerProvider;
    }
    
    public PerfModuleFactory(final inject.InstanceFactory appProvider, final engine.ScopedProvider configProvider, final di.Provider sessionProvider, final engine.ScopedProvider settingsProvider, final di.Provider remoteProvider, final engine.LazyProvider loggerProvider, final di.Provider cacheProvider) {
        // Parameters arrive in a different order than the fields; each one is matched by name to
        // the field it is stored in.
        this.mode = 0;
        this.appProvider = appProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.remoteProvider = remoteProvider;
        this.loggerProvider = loggerProvider;
        this.cacheProvider = cacheProvider;
    }
    
    @Override
    public final Object get() {
        switch (this.mode) {
            default: {
                // The default branch serves mode 1; these casts rely on the fields holding the
                // types passed to the mode-1 constructor.
                final com.google.firebase.f firebaseApp = (com.google.firebase.f)((perfproviders.PerfProvider)this.appProvider).get();
                final components.ComponentProvider configComponent = (components.ComponentProvider)((perfproviders.PerfProvider)this.configProvider).get();
                final installations.InstallationsApi installationsApi = (installations.InstallationsApi)((perfproviders.PerfProvider)this.sessionProvider).get();
                final components.ComponentProvider transportComponent = (components.ComponentProvider)((perfproviders.PerfProvider)this.remoteProvider).get();
                // In this mode cacheProvider supplies the RemoteConfigManager, settingsProvider
                // the ConfigResolver and loggerProvider the SessionManager.
                final RemoteConfigManager remoteConfigManager = (RemoteConfigManager)((engine.InstanceProvider)this.cacheProvider).get();
                final perfconfig.ConfigResolver configResolver = (perfconfig.ConfigResolver)((engine.InstanceProvider)this.settingsProvider).get();
                final SessionManager sessionManager = (SessionManager)((engine.InstanceProvider)this.loggerProvider).get();
                return new perf.PerformanceMonitor(firebaseApp, configComponent, installationsApi, transportComponent, remoteConfigManager, configResolver, sessionManager);
            }
            case 0: {
                // The UiConfig is read directly from the InstanceFactory's instance field rather
                // than through get(); loggerProvider supplies the InputDependency and
                // cacheProvider the TypingListener.
                return new MessageInputConfig((ui.UiConfig)((inject.InstanceFactory)this.appProvider).instance, (engine.InputRules)((engine.ScopedProvider)this.configProvider).get(), (handling.MessageHandler)this.sessionProvider.get(), (engine.Composer)((engine.ScopedProvider)this.settingsProvider).get(), (FragmentClickListener)this.remoteProvider.get(), (InputDependency)((engine.LazyProvider)this.loggerProvider).get(), (engine.TypingListener)this.cacheProvider.get());
            }
        }
    }
}
