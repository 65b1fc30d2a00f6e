/*
 * Builds each screen's view model for ViewModelProvider, taking every constructor's dependencies
 * (analytics, services, storages, managers, preferences) from the App instance passed in. The
 * provider calls create with the requested class. create walks a when chain of isAssignableFrom
 * checks from top to bottom, constructs the first view model that matches, and casts it back to
 * the requested type. The factory keeps no state besides the App reference, so adding a screen
 * means adding a branch here and making sure App exposes what its constructor needs.
 */
package eu.valtavik.valtra_app.ui

import androidx.lifecycle.ViewModelProvider
import eu.valtavik.valtra_app.App
import eu.valtavik.valtra_app.ui.screens.account.HtmlViewModel
import eu.valtavik.valtra_app.ui.screens.account.activate.ActivateViewModel
import eu.valtavik.valtra_app.ui.screens.account.activate.FillFormViewModel
import eu.valtavik.valtra_app.ui.screens.account.login.LoginViewModel
import eu.valtavik.valtra_app.ui.screens.account.password.ChangePasswordViewModel
import eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel
import eu.valtavik.valtra_app.ui.screens.account.recover.RecoverViewModel
import eu.valtavik.valtra_app.ui.screens.account.register.RegisterEmailViewModel
import eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel
import eu.valtavik.valtra_app.ui.screens.machine.health2.HealthViewModel
import eu.valtavik.valtra_app.ui.screens.machine.info.MachineInfoViewModel
import eu.valtavik.valtra_app.ui.screens.machine.info.edit.EditMachineDetailsViewModel
import eu.valtavik.valtra_app.ui.screens.notifications.list.NotificationsViewModel
import eu.valtavik.valtra_app.ui.screens.servicecenter.ServiceCenterViewModel
import eu.valtavik.valtra_app.ui.screens.subscriptions.list.SubscriptionsViewModel
import eu.valtavik.valtra_app.ui.screens.subscriptions.request.CreateSubscriptionRequestViewModel

/**
 * The App reference is the only source of dependencies, and each branch reads its properties when
 * create runs, so a new view model receives whatever App holds at that moment.
 */
class ViewModelFactory (private val application: App): ViewModelProvider.NewInstanceFactory() {

    /**
     * The cast to T is unchecked because the branches build concrete types, but a branch only runs
     * when modelClass is the built class or one of its supertypes, so the cast holds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // Branch order matters because modelClass.isAssignableFrom(X) is true when modelClass is X
        // or a supertype of X, so a request for a supertype shared by several view models gets the
        // first one listed. For example, a request for LoginViewModel fails the
        // RegisterEmailViewModel check, matches the next branch and receives six dependencies. A
        // class that no branch matches ends in IllegalArgumentException, and each successful call
        // constructs a new instance.
        return when {
            modelClass.isAssignableFrom(RegisterEmailViewModel::class.java) -> RegisterEmailViewModel(
                application.analytics,
                application.authService) as T
            
            // LoginViewModel and ProfileViewModel take the same six dependencies, but
            // credentialsStorage and currentUserStorage come in opposite order, so keep each
            // argument list in step with its own constructor.
            modelClass.isAssignableFrom(LoginViewModel::class.java) -> LoginViewModel(
                application.analytics,
                application.authService,
                application.credentialsStorage,
                application.currentUserStorage,
                application.notificationManager,
                application.userPreferences,) as T

            modelClass.isAssignableFrom(ActivateViewModel::class.java) -> ActivateViewModel(
                application.analytics,
                application.authService,) as T

            modelClass.isAssignableFrom(FillFormViewModel::class.java) -> FillFormViewModel(
                application.analytics,
                application.authService,
                application.credentialsStorage,) as T

            modelClass.isAssignableFrom(HtmlViewModel::class.java) -> HtmlViewModel(
                application.analytics,
                application.htmlService,) as T

            modelClass.isAssignableFrom(RecoverViewModel::class.java) -> RecoverViewModel(
                application.analytics,
                application.authService) as T
            

            modelClass.isAssignableFrom(ChangePasswordViewModel::class.java) -> ChangePasswordViewModel(
                application.analytics,
                application.authService) as T
            
            

            modelClass.isAssignableFrom(ProfileViewModel::class.java) -> ProfileViewModel(
                application.analytics,
                application.authService,
                application.currentUserStorage,
                application.credentialsStorage,
                application.notificationManager,
                application.userPreferences,) as T

            modelClass.isAssignableFrom(CreateSubscriptionRequestViewModel::class.java) -> CreateSubscriptionRequestViewModel(
                application.analytics,
                application.currentUserStorage,
                application.machinesService,
                application.subscriptionsService,) as T

            
            modelClass.isAssignableFrom(SubscriptionsViewModel::class.java) -> SubscriptionsViewModel(
                application.analytics,
                application.subscriptionsService,
                application.currentUserStorage,) as T
            

            modelClass.isAssignableFrom(InfoViewModel::class.java) -> InfoViewModel(
                application.analytics,
                application.machinesService,) as T

            modelClass.isAssignableFrom(ServiceCenterViewModel::class.java) -> ServiceCenterViewModel(
                application.analytics,
                application.servicesService,) as T

            
            // MachineInfoViewModel and the ActionsViewModel branch both receive whatever
            // App.actionManager returns.
            modelClass.isAssignableFrom(MachineInfoViewModel::class.java) -> MachineInfoViewModel(
                application.analytics,
                application.machinesService,
                application.subscriptionsService,
                application.currentUserStorage,
                application.actionManager,) as T

            modelClass.isAssignableFrom(EditMachineDetailsViewModel::class.java) -> EditMachineDetailsViewModel(
                application.analytics,
                application.machinesService,) as T

            modelClass.isAssignableFrom(HealthViewModel::class.java) -> HealthViewModel(
                application.analytics,
                application.machineHealthService,
                application.currentUserStorage,) as T

            
            // MachinesViewModel is the only branch given the fleet, live fleet and live fleet
            // session services together.
            modelClass.isAssignableFrom(MachinesViewModel::class.java) -> MachinesViewModel(
                application.analytics,
                application.fleetService,
                application.liveFleetService,
                application.liveFleetSessionService,
                application.currentUserStorage,) as T

            modelClass.isAssignableFrom(ActionsViewModel::class.java) -> ActionsViewModel(
                application.analytics,
                application.actionManager,) as T

            modelClass.isAssignableFrom(NotificationsViewModel::class.java) -> NotificationsViewModel(
                application.analytics,
                application.notificationsService,
                application.notificationManager,
                application.currentUserStorage,) as T

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
