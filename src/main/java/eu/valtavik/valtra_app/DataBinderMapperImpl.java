/*
 * Maps the app's data-bound layout resources to the binding classes that wrap their inflated
 * views, and back again. A static table turns a layout resource id into a local code from 1 to 42.
 * getDataBinder switches on that code, checks that the root view's tag names the same layout, and
 * then constructs the matching binding with the given component and view. getLayoutId runs the
 * reverse direction, from a tag string to a resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric bindable-property id into its name through InnerBrLookup.
 * All three tables are static and filled once at class initialization, and this class only reads
 * them afterwards, so each layout must appear consistently in the id table, the switch and the tag
 * table.
 */
package eu.valtavik.valtra_app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import eu.valtavik.valtra_app.databinding.BalerTargetLoadBindingImpl;
import eu.valtavik.valtra_app.databinding.EmptyStateBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentActivateBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentChangePasswordBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentCreateSubscriptionRequestBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentEditAddressBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentEditCountryBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentEditMachineDetailsBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentEditPhoneNumberBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentEditSystemUnitBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentEditUserNameBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentEulaAcceptanceDialogBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentFillFormBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentHomeBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentHtmlBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentInvitationApprovedBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentLoginBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentMachineInfoBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentMachinesBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentMapBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentNotificationBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentNotificationsBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentProfileBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentRecoverBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentRegisterEmailBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentRegistrationCompletedBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentRenewSubscriptionBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentServiceCenterBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentSubscriptionBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentSubscriptionInstructionsBindingImpl;
import eu.valtavik.valtra_app.databinding.FragmentSubscriptionsBindingImpl;
import eu.valtavik.valtra_app.databinding.HeaderMachineBindingImpl;
import eu.valtavik.valtra_app.databinding.ListItemMachineBindingImpl;
import eu.valtavik.valtra_app.databinding.ListitemNotificationBindingImpl;
import eu.valtavik.valtra_app.databinding.ListitemSubscriptionBindingImpl;
import eu.valtavik.valtra_app.databinding.MachineEngineLoadBindingImpl;
import eu.valtavik.valtra_app.databinding.MachineNotificationsBindingImpl;
import eu.valtavik.valtra_app.databinding.MachineSignalBindingImpl;
import eu.valtavik.valtra_app.databinding.OwnerDetailsBindingImpl;
import eu.valtavik.valtra_app.databinding.ServiceCenterBindingImpl;
import eu.valtavik.valtra_app.databinding.ServiceInformationBindingImpl;
import eu.valtavik.valtra_app.databinding.SubscriptionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and overrides its lookups; it holds no
 * instance state, so every instance answers from the same static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 42 with no gaps, and none is 0, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats 0 as an unknown layout. A new layout
   * needs a fresh positive code, a put in the static block below, a case in the switch and a tag
   * entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_BALERTARGETLOAD = 1;

  private static final int LAYOUT_EMPTYSTATE = 2;

  private static final int LAYOUT_FRAGMENTACTIVATE = 3;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 4;

  private static final int LAYOUT_FRAGMENTCREATESUBSCRIPTIONREQUEST = 5;

  private static final int LAYOUT_FRAGMENTEDITADDRESS = 6;

  private static final int LAYOUT_FRAGMENTEDITCOUNTRY = 7;

  private static final int LAYOUT_FRAGMENTEDITMACHINEDETAILS = 8;

  private static final int LAYOUT_FRAGMENTEDITPHONENUMBER = 9;

  private static final int LAYOUT_FRAGMENTEDITSYSTEMUNIT = 10;

  private static final int LAYOUT_FRAGMENTEDITUSERNAME = 11;

  private static final int LAYOUT_FRAGMENTEULAACCEPTANCEDIALOG = 12;

  private static final int LAYOUT_FRAGMENTFILLFORM = 13;

  private static final int LAYOUT_FRAGMENTHOME = 14;

  private static final int LAYOUT_FRAGMENTHTML = 15;

  private static final int LAYOUT_FRAGMENTINVITATIONAPPROVED = 16;

  private static final int LAYOUT_FRAGMENTLOGIN = 17;

  private static final int LAYOUT_FRAGMENTMACHINEINFO = 18;

  private static final int LAYOUT_FRAGMENTMACHINES = 19;

  private static final int LAYOUT_FRAGMENTMAP = 20;

  /**
   * This code and the next differ only in the plural layout name. The tags
   * 'layout/fragment_notification_0' and 'layout/fragment_notifications_0' are compared with exact
   * equals, so each code accepts only its own spelling.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATION = 21;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 22;

  private static final int LAYOUT_FRAGMENTPROFILE = 23;

  private static final int LAYOUT_FRAGMENTRECOVER = 24;

  private static final int LAYOUT_FRAGMENTREGISTEREMAIL = 25;

  private static final int LAYOUT_FRAGMENTREGISTRATIONCOMPLETED = 26;

  private static final int LAYOUT_FRAGMENTRENEWSUBSCRIPTION = 27;

  private static final int LAYOUT_FRAGMENTSERVICECENTER = 28;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 29;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONINSTRUCTIONS = 30;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONS = 31;

  private static final int LAYOUT_HEADERMACHINE = 32;

  /**
   * The list item codes keep each layout file's own spelling: list_item_machine has an underscore
   * and listitem_notification does not. The tag strings in the switch and in InnerLayoutIdLookup
   * must match those spellings character for character.
   */
  private static final int LAYOUT_LISTITEMMACHINE = 33;

  private static final int LAYOUT_LISTITEMNOTIFICATION = 34;

  private static final int LAYOUT_LISTITEMSUBSCRIPTION = 35;

  private static final int LAYOUT_MACHINEENGINELOAD = 36;

  private static final int LAYOUT_MACHINENOTIFICATIONS = 37;

  private static final int LAYOUT_MACHINESIGNAL = 38;

  private static final int LAYOUT_OWNERDETAILS = 39;

  /**
   * service_center (40) and fragment_service_center (28) are separate layouts with separate
   * binding classes, so one code must not be reused for the other.
   */
  private static final int LAYOUT_SERVICECENTER = 40;

  private static final int LAYOUT_SERVICEINFORMATION = 41;

  /**
   * 42 is both the highest code and the number of layouts, which is why both lookup tables are
   * sized for 42 entries.
   */
  private static final int LAYOUT_SUBSCRIPTION = 42;

  /**
   * Keys are R.layout resource ids and values are the local codes above. SparseIntArray keeps keys
   * sorted and finds one by binary search, so a lookup over 42 entries takes about six
   * comparisons, and an id never put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // The order of the puts does not matter because SparseIntArray sorts by key, but if a layout's
    // put is dropped, getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.baler_target_load, LAYOUT_BALERTARGETLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.empty_state, LAYOUT_EMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_activate, LAYOUT_FRAGMENTACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_create_subscription_request, LAYOUT_FRAGMENTCREATESUBSCRIPTIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_edit_address, LAYOUT_FRAGMENTEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_edit_country, LAYOUT_FRAGMENTEDITCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_edit_machine_details, LAYOUT_FRAGMENTEDITMACHINEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_edit_phone_number, LAYOUT_FRAGMENTEDITPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_edit_system_unit, LAYOUT_FRAGMENTEDITSYSTEMUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_edit_user_name, LAYOUT_FRAGMENTEDITUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_eula_acceptance_dialog, LAYOUT_FRAGMENTEULAACCEPTANCEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_fill_form, LAYOUT_FRAGMENTFILLFORM);
    // Example: R.layout.fragment_home is stored against code 14, so getDataBinder called with that
    // resource id reaches the LAYOUT_FRAGMENTHOME case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_html, LAYOUT_FRAGMENTHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_invitation_approved, LAYOUT_FRAGMENTINVITATIONAPPROVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_machine_info, LAYOUT_FRAGMENTMACHINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_machines, LAYOUT_FRAGMENTMACHINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_recover, LAYOUT_FRAGMENTRECOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_register_email, LAYOUT_FRAGMENTREGISTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_registration_completed, LAYOUT_FRAGMENTREGISTRATIONCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_renew_subscription, LAYOUT_FRAGMENTRENEWSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_service_center, LAYOUT_FRAGMENTSERVICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_subscription_instructions, LAYOUT_FRAGMENTSUBSCRIPTIONINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.fragment_subscriptions, LAYOUT_FRAGMENTSUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.header_machine, LAYOUT_HEADERMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.list_item_machine, LAYOUT_LISTITEMMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.listitem_notification, LAYOUT_LISTITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.listitem_subscription, LAYOUT_LISTITEMSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.machine_engine_load, LAYOUT_MACHINEENGINELOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.machine_notifications, LAYOUT_MACHINENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.machine_signal, LAYOUT_MACHINESIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.owner_details, LAYOUT_OWNERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.service_center, LAYOUT_SERVICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.service_information, LAYOUT_SERVICEINFORMATION);
    // Last of the 42 puts. This set must stay in step with the 42 tag entries in
    // InnerLayoutIdLookup, otherwise getLayoutId can hand out an id that getDataBinder does not
    // know.
    INTERNAL_LAYOUT_ID_LOOKUP.put(eu.valtavik.valtra_app.R.layout.subscription, LAYOUT_SUBSCRIPTION);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. It returns null when
   * layoutId is not one of the 42 layouts, throws RuntimeException when the view has no tag, and
   * throws IllegalArgumentException when the tag is anything other than the expected string for
   * that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into a local code; an unknown id yields 0 because
    // SparseIntArray.get returns 0 for missing keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to the tag checks. For code 0 the method skips straight to the null
    // return, so an unknown layout never throws here.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a null tag fails for every known layout no
      // matter which case would have matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control never falls out of the
      // switch for a code from 1 to 42.
      switch(localizedLayoutId) {
        // Trace: layoutId R.layout.baler_target_load looks up to 1, and the view's tag must then
        // equal 'layout/baler_target_load_0'. The literal sits on the left of equals, so a tag of
        // any type is compared without a cast, and a non-String tag simply fails the test.
        case  LAYOUT_BALERTARGETLOAD: {
          if ("layout/baler_target_load_0".equals(tag)) {
            // The binding receives the component and the same view whose tag was just checked; a
            // new instance is made on every call and nothing is cached.
            return new BalerTargetLoadBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the received tag. This makes a tag
          // from another layout, for example 'layout/empty_state_0' passed with the baler layout
          // id, easy to spot; a null tag never gets this far because it was rejected above.
          throw new IllegalArgumentException("The tag for baler_target_load is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYSTATE: {
          if ("layout/empty_state_0".equals(tag)) {
            return new EmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVATE: {
          if ("layout/fragment_activate_0".equals(tag)) {
            return new FragmentActivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATESUBSCRIPTIONREQUEST: {
          if ("layout/fragment_create_subscription_request_0".equals(tag)) {
            return new FragmentCreateSubscriptionRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_subscription_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITADDRESS: {
          if ("layout/fragment_edit_address_0".equals(tag)) {
            return new FragmentEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCOUNTRY: {
          if ("layout/fragment_edit_country_0".equals(tag)) {
            return new FragmentEditCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITMACHINEDETAILS: {
          if ("layout/fragment_edit_machine_details_0".equals(tag)) {
            return new FragmentEditMachineDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_machine_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPHONENUMBER: {
          if ("layout/fragment_edit_phone_number_0".equals(tag)) {
            return new FragmentEditPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITSYSTEMUNIT: {
          if ("layout/fragment_edit_system_unit_0".equals(tag)) {
            return new FragmentEditSystemUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_system_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITUSERNAME: {
          if ("layout/fragment_edit_user_name_0".equals(tag)) {
            return new FragmentEditUserNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_user_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEULAACCEPTANCEDIALOG: {
          if ("layout/fragment_eula_acceptance_dialog_0".equals(tag)) {
            return new FragmentEulaAcceptanceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eula_acceptance_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILLFORM: {
          if ("layout/fragment_fill_form_0".equals(tag)) {
            return new FragmentFillFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fill_form is invalid. Received: " + tag);
        }
        // With code 14 the tag must be exactly 'layout/fragment_home_0'; any other string fails
        // equals and reaches the throw below.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHTML: {
          if ("layout/fragment_html_0".equals(tag)) {
            return new FragmentHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_html is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITATIONAPPROVED: {
          if ("layout/fragment_invitation_approved_0".equals(tag)) {
            return new FragmentInvitationApprovedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invitation_approved is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMACHINEINFO: {
          if ("layout/fragment_machine_info_0".equals(tag)) {
            return new FragmentMachineInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_machine_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMACHINES: {
          if ("layout/fragment_machines_0".equals(tag)) {
            return new FragmentMachinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_machines is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        // Code 22 accepts only the plural tag. A view tagged 'layout/fragment_notification_0' that
        // arrives with the fragment_notifications id lands on the throw below, not on case 21.
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVER: {
          if ("layout/fragment_recover_0".equals(tag)) {
            return new FragmentRecoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTEREMAIL: {
          if ("layout/fragment_register_email_0".equals(tag)) {
            return new FragmentRegisterEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONCOMPLETED: {
          if ("layout/fragment_registration_completed_0".equals(tag)) {
            return new FragmentRegistrationCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENEWSUBSCRIPTION: {
          if ("layout/fragment_renew_subscription_0".equals(tag)) {
            return new FragmentRenewSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_renew_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICECENTER: {
          if ("layout/fragment_service_center_0".equals(tag)) {
            return new FragmentServiceCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_center is invalid. Received: " + tag);
        }
        // Code 29 checks 'layout/fragment_subscription_0', while codes 31 and 42 check their own
        // strings. The three subscription layouts share a word but no tag, and each one builds its
        // own binding class.
        case  LAYOUT_FRAGMENTSUBSCRIPTION: {
          if ("layout/fragment_subscription_0".equals(tag)) {
            return new FragmentSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONINSTRUCTIONS: {
          if ("layout/fragment_subscription_instructions_0".equals(tag)) {
            return new FragmentSubscriptionInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONS: {
          if ("layout/fragment_subscriptions_0".equals(tag)) {
            return new FragmentSubscriptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscriptions is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERMACHINE: {
          if ("layout/header_machine_0".equals(tag)) {
            return new HeaderMachineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_machine is invalid. Received: " + tag);
        }
        // The binding class name follows the layout spelling: list_item_machine yields
        // ListItemMachineBindingImpl, while listitem_notification below yields
        // ListitemNotificationBindingImpl.
        case  LAYOUT_LISTITEMMACHINE: {
          if ("layout/list_item_machine_0".equals(tag)) {
            return new ListItemMachineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_machine is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNOTIFICATION: {
          if ("layout/listitem_notification_0".equals(tag)) {
            return new ListitemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSUBSCRIPTION: {
          if ("layout/listitem_subscription_0".equals(tag)) {
            return new ListitemSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_MACHINEENGINELOAD: {
          if ("layout/machine_engine_load_0".equals(tag)) {
            return new MachineEngineLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for machine_engine_load is invalid. Received: " + tag);
        }
        case  LAYOUT_MACHINENOTIFICATIONS: {
          if ("layout/machine_notifications_0".equals(tag)) {
            return new MachineNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for machine_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_MACHINESIGNAL: {
          if ("layout/machine_signal_0".equals(tag)) {
            return new MachineSignalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for machine_signal is invalid. Received: " + tag);
        }
        case  LAYOUT_OWNERDETAILS: {
          if ("layout/owner_details_0".equals(tag)) {
            return new OwnerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for owner_details is invalid. Received: " + tag);
        }
        // Code 40 is the standalone service_center layout, distinct from fragment_service_center
        // at 28; its tag has no fragment_ prefix.
        case  LAYOUT_SERVICECENTER: {
          if ("layout/service_center_0".equals(tag)) {
            return new ServiceCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_center is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEINFORMATION: {
          if ("layout/service_information_0".equals(tag)) {
            return new ServiceInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_information is invalid. Received: " + tag);
        }
        // Last case, code 42. Its tag 'layout/subscription_0' must not be confused with the
        // listitem_subscription tag or the fragment subscription tags.
        case  LAYOUT_SUBSCRIPTION: {
          if ("layout/subscription_0".equals(tag)) {
            return new SubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every case inside the switch returns or throws;
    // null tells the caller that this mapper has no binding for layoutId.
    return null;
  }

  /**
   * Array variant for a binding built over several root views. It applies the same layout lookup
   * and the same null-tag rule, but it reads the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is checked; the remaining elements are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout whose first view is tagged, control always
      // falls through to the null return below.
      switch(localizedLayoutId) {
      }
    }
    // Returned for an empty input, for an unknown layout, and, given the caseless switch, for
    // known layouts as well; a known layout whose first view has a null tag throws instead.
    return null;
  }

  /**
   * Reverse of getDataBinder's check: turns a root tag string into its layout resource id,
   * returning 0 for a null or unrecognized tag. Example: 'layout/fragment_home_0' gives
   * R.layout.fragment_home, which getDataBinder then maps to code 14.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that nested class is not
    // initialized for it.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs InnerLayoutIdLookup's static block, which fills all 42 entries
    // once. A tag with no entry gives null from HashMap.get.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes the Integer only when it is non-null, so an unknown tag yields 0 instead
    // of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a bindable-property id: 0 gives '_all', 30 gives 'vm', and any id outside
   * 0 to 30 gives null from SparseArray.get, which is passed through unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup, so the 31 names are built only when a caller
    // first asks for one.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call that holds exactly one entry, a mapper from the data binding
   * base adapters library; the list is sized 1 for that single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is constructed anew on each call, and this class keeps no reference
    // to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table behind convertBrIdToString. As a nested static class, it is initialized on its
   * first use rather than together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * 31 slots for the 31 contiguous ids 0 to 30, so the SparseArray never grows while the block
     * below runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Id 0 is '_all'; after it, the names run in alphabetical order, from actionText at 1 to vm
      // at 30.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionText");
      sKeys.put(2, "actions");
      sKeys.put(3, "adapter");
      sKeys.put(4, "brands");
      sKeys.put(5, "image");
      sKeys.put(6, "info");
      sKeys.put(7, "item");
      sKeys.put(8, "loadName");
      sKeys.put(9, "loadUnit");
      sKeys.put(10, "loadValue");
      sKeys.put(11, "loadValueString");
      sKeys.put(12, "machine");
      // machine at 12 and machines at 13 are distinct ids, and convertBrIdToString returns the
      // exact name for each.
      sKeys.put(13, "machines");
      sKeys.put(14, "message");
      sKeys.put(15, "models");
      sKeys.put(16, "notifications");
      sKeys.put(17, "onAction");
      sKeys.put(18, "profile");
      sKeys.put(19, "serviceName");
      sKeys.put(20, "shared");
      sKeys.put(21, "showAction");
      sKeys.put(22, "signalName");
      sKeys.put(23, "signalUnit");
      sKeys.put(24, "signalValue");
      sKeys.put(25, "step");
      sKeys.put(26, "subscriptions");
      // The three targetLoad names at 27 to 29 sit apart from loadName, loadUnit and loadValue at
      // 8 to 10 because the names follow alphabetical order.
      sKeys.put(27, "targetLoadName");
      sKeys.put(28, "targetLoadUnit");
      sKeys.put(29, "targetLoadValue");
      // Highest id in the table; convertBrIdToString(31) therefore returns null.
      sKeys.put(30, "vm");
    }
  }

  /**
   * Tag-to-resource table behind getLayoutId. It must list the same 42 layouts, with the same tag
   * strings, as the switch in getDataBinder, or a tag accepted here could be rejected there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(42) rounds its capacity up to 64, which gives a resize threshold of 48 at the
     * default load factor of 0.75, so the 42 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key is the exact tag string that getDataBinder compares against, ending in _0, and
      // each value is the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a code.
      sKeys.put("layout/baler_target_load_0", eu.valtavik.valtra_app.R.layout.baler_target_load);
      sKeys.put("layout/empty_state_0", eu.valtavik.valtra_app.R.layout.empty_state);
      sKeys.put("layout/fragment_activate_0", eu.valtavik.valtra_app.R.layout.fragment_activate);
      sKeys.put("layout/fragment_change_password_0", eu.valtavik.valtra_app.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_create_subscription_request_0", eu.valtavik.valtra_app.R.layout.fragment_create_subscription_request);
      sKeys.put("layout/fragment_edit_address_0", eu.valtavik.valtra_app.R.layout.fragment_edit_address);
      sKeys.put("layout/fragment_edit_country_0", eu.valtavik.valtra_app.R.layout.fragment_edit_country);
      sKeys.put("layout/fragment_edit_machine_details_0", eu.valtavik.valtra_app.R.layout.fragment_edit_machine_details);
      sKeys.put("layout/fragment_edit_phone_number_0", eu.valtavik.valtra_app.R.layout.fragment_edit_phone_number);
      sKeys.put("layout/fragment_edit_system_unit_0", eu.valtavik.valtra_app.R.layout.fragment_edit_system_unit);
      sKeys.put("layout/fragment_edit_user_name_0", eu.valtavik.valtra_app.R.layout.fragment_edit_user_name);
      sKeys.put("layout/fragment_eula_acceptance_dialog_0", eu.valtavik.valtra_app.R.layout.fragment_eula_acceptance_dialog);
      sKeys.put("layout/fragment_fill_form_0", eu.valtavik.valtra_app.R.layout.fragment_fill_form);
      sKeys.put("layout/fragment_home_0", eu.valtavik.valtra_app.R.layout.fragment_home);
      sKeys.put("layout/fragment_html_0", eu.valtavik.valtra_app.R.layout.fragment_html);
      sKeys.put("layout/fragment_invitation_approved_0", eu.valtavik.valtra_app.R.layout.fragment_invitation_approved);
      sKeys.put("layout/fragment_login_0", eu.valtavik.valtra_app.R.layout.fragment_login);
      sKeys.put("layout/fragment_machine_info_0", eu.valtavik.valtra_app.R.layout.fragment_machine_info);
      sKeys.put("layout/fragment_machines_0", eu.valtavik.valtra_app.R.layout.fragment_machines);
      sKeys.put("layout/fragment_map_0", eu.valtavik.valtra_app.R.layout.fragment_map);
      sKeys.put("layout/fragment_notification_0", eu.valtavik.valtra_app.R.layout.fragment_notification);
      sKeys.put("layout/fragment_notifications_0", eu.valtavik.valtra_app.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_profile_0", eu.valtavik.valtra_app.R.layout.fragment_profile);
      sKeys.put("layout/fragment_recover_0", eu.valtavik.valtra_app.R.layout.fragment_recover);
      sKeys.put("layout/fragment_register_email_0", eu.valtavik.valtra_app.R.layout.fragment_register_email);
      sKeys.put("layout/fragment_registration_completed_0", eu.valtavik.valtra_app.R.layout.fragment_registration_completed);
      sKeys.put("layout/fragment_renew_subscription_0", eu.valtavik.valtra_app.R.layout.fragment_renew_subscription);
      sKeys.put("layout/fragment_service_center_0", eu.valtavik.valtra_app.R.layout.fragment_service_center);
      sKeys.put("layout/fragment_subscription_0", eu.valtavik.valtra_app.R.layout.fragment_subscription);
      sKeys.put("layout/fragment_subscription_instructions_0", eu.valtavik.valtra_app.R.layout.fragment_subscription_instructions);
      sKeys.put("layout/fragment_subscriptions_0", eu.valtavik.valtra_app.R.layout.fragment_subscriptions);
      sKeys.put("layout/header_machine_0", eu.valtavik.valtra_app.R.layout.header_machine);
      // Spellings match the layout files: list_item_machine here, then listitem_notification and
      // listitem_subscription in the next two entries.
      sKeys.put("layout/list_item_machine_0", eu.valtavik.valtra_app.R.layout.list_item_machine);
      sKeys.put("layout/listitem_notification_0", eu.valtavik.valtra_app.R.layout.listitem_notification);
      sKeys.put("layout/listitem_subscription_0", eu.valtavik.valtra_app.R.layout.listitem_subscription);
      sKeys.put("layout/machine_engine_load_0", eu.valtavik.valtra_app.R.layout.machine_engine_load);
      sKeys.put("layout/machine_notifications_0", eu.valtavik.valtra_app.R.layout.machine_notifications);
      sKeys.put("layout/machine_signal_0", eu.valtavik.valtra_app.R.layout.machine_signal);
      sKeys.put("layout/owner_details_0", eu.valtavik.valtra_app.R.layout.owner_details);
      sKeys.put("layout/service_center_0", eu.valtavik.valtra_app.R.layout.service_center);
      sKeys.put("layout/service_information_0", eu.valtavik.valtra_app.R.layout.service_information);
      // Last of the 42 entries, matching the 42nd code, LAYOUT_SUBSCRIPTION.
      sKeys.put("layout/subscription_0", eu.valtavik.valtra_app.R.layout.subscription);
    }
  }
}
