/*
 * Turns data-model values (state codes, ids, ISO date strings, counts, machine flags) into what
 * views show: text, string, drawable or color resource ids, visibility flags and pixel sizes. Each
 * function is @JvmStatic, so Java code can call it as a static method, and none keeps state
 * between calls. The only shared object they touch is DateToISO8601StringFormatter.formatter,
 * which parses incoming date strings before a default-locale DateFormat renders them. Name/id
 * pairs are linked through @InverseMethod, so a two-way binding can show a name and write an id
 * back. Missing inputs mostly fall back to "-", "", 0 or a generic "unknown" resource instead of
 * failing.
 */
package eu.valtavik.valtra_app.misc

import android.content.res.Resources
import android.view.View
import androidx.databinding.InverseMethod
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.data.Brand
import eu.valtavik.valtra_app.data.Country
import eu.valtavik.valtra_app.data.Machine
import eu.valtavik.valtra_app.data.Model
import eu.valtavik.valtra_app.data.Notification
import eu.valtavik.valtra_app.data.Series
import eu.valtavik.valtra_app.data.Subscription
import eu.valtavik.valtra_app.data.SubscriptionPlan
import eu.valtavik.valtra_app.services.ActionManager
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

object Converters {

    // Units
    private const val SYSTEM_OF_UNITS_INTERNATIONAL = "SI"
    private const val SYSTEM_OF_UNITS_US = "US"

    /**
     * Any code other than "SI" or "US" yields -1, which is not a resource id, so callers must
     * check for it before resolving a string.
     */
    @JvmStatic
    fun unitToResourceId(unit: String): Int {
        return when (unit) {
            SYSTEM_OF_UNITS_INTERNATIONAL -> R.string.activate_account_units_international_unit
            SYSTEM_OF_UNITS_US -> R.string.activate_account_units_us_unit
            else -> -1
        }
    }

    /**
     * Both null and "" come out as "-", so a blank field never shows as empty space.
     */
    @JvmStatic
    fun safe(value: String?): String {
        return if (value.isNullOrEmpty()) {
            "-"
        } else value
    }

    @JvmStatic
    fun safe(value: Int?): String {
        return value?.toString()?: "-"
    }

    /**
     * A machine that reports isOff() shows "-" even when a value is present; a null machine does
     * not hide the value.
     */
    @JvmStatic
    fun signalValueToString(value: Int?, machine: Machine?): String {
        return when {
            machine != null && machine.isOff() -> "-"
            value == null -> "-"
            else -> value.toString()
        }
    }

    /**
     * Builds a Locale from only the region code and asks for its country name in the device's
     * default locale, for example "FI" giving "Finland" in English; null gives "".
     */
    @JvmStatic
    fun countryCodeToDisplay(value: String?): String {
        return if (value != null) Locale("", value).displayCountry else ""
    }

    @JvmStatic
    fun countryCodesToNames(value: List<Country>): List<String> {
        return value.map { it.name }
    }

    @JvmStatic
    fun brandsToNames(value: List<Brand>): List<String> {
        return value.map { it.name }
    }

    /**
     * Keeps only series whose brand key equals the given one exactly with ==, then returns their
     * names in list order.
     */
    @JvmStatic
    fun seriesToNames(value: List<Series>, brand: String?): List<String> {
        return value
            .filter {
                it.brand == brand
            }
            .map { it.name }
    }

    @JvmStatic
    fun modelsToNames(value: List<Model>, series: String?): List<String> {
        return value
            .filter {
                it.series == series
            }
            .map { it.name }
    }

    /**
     * Inverse of brandIdToName. A brand with exactly this name must be in the list: a null list or
     * no match makes the !! throw. With duplicate names, the first match wins.
     */
    @JvmStatic
    fun brandNameToId(values: List<Brand>?, value: String?): String {
        return values?.find{ it.name == value }!!.id
    }

    @JvmStatic
    @InverseMethod("brandNameToId")
    fun brandIdToName(values: List<Brand>?, value: String?): String {
        @Suppress("NAME_SHADOWING")
        val value:String = value ?: return ""
        @Suppress("NAME_SHADOWING")
        val values:List<Brand> = values ?: return value
        val brand = values.find { it.id == value }
        return brand?.name ?: value
    }

    @JvmStatic
    fun seriesNameToId(values: List<Series>?, value: String?): String {
        return values?.find{ it.name == value }!!.id
    }

    @JvmStatic
    @InverseMethod("seriesNameToId")
    fun seriesIdToName(values: List<Series>?, value: String?): String {
        @Suppress("NAME_SHADOWING")
        val value:String = value ?: return ""
        @Suppress("NAME_SHADOWING")
        val values:List<Series> = values ?: return value
        val series = values.find { it.id == value }
        return series?.name ?: value
    }

    @JvmStatic
    fun modelNameToId(values: List<Model>?, value: String?): String {
        return values?.find{ it.name == value }!!.id
    }

    @JvmStatic
    @InverseMethod("modelNameToId")
    fun modelIdToName(values: List<Model>?, value: String?): String {
        @Suppress("NAME_SHADOWING")
        val value:String = value ?: return ""
        @Suppress("NAME_SHADOWING")
        val values:List<Model> = values ?: return value
        val model = values.find { it.id == value }
        return model?.name ?: value
    }

    @JvmStatic
    fun brandIdToName(value: String?, values: List<Brand>?): String {
        @Suppress("NAME_SHADOWING")
        val value:String = value ?: return ""
        @Suppress("NAME_SHADOWING")
        val values:List<Brand> = values ?: return value
        val brand = values.find { it.id == value }
        return brand?.name ?: value
    }

    @JvmStatic
    fun seriesIdToName(value: String?, values: List<Series>?): String {
        @Suppress("NAME_SHADOWING")
        val value:String = value ?: return ""
        @Suppress("NAME_SHADOWING")
        val values:List<Series> = values ?: return value
        val series = values.find { it.id == value }
        return series?.name ?: value
    }

    @JvmStatic
    fun modelIdToName(value: String?, values: List<Model>?): String {
        @Suppress("NAME_SHADOWING")
        val value:String = value ?: return ""
        @Suppress("NAME_SHADOWING")
        val values:List<Model> = values ?: return value
        val model = values.find { it.id == value }
        return model?.name ?: value
    }

    @JvmStatic
    fun subscriptionBillingPlanToString(value: String?): Int {
        return when (value) {
            "WARRANTY_PLAN" -> R.string.subscription_warranty_plan_title
            "PAID_DEMO_PLAN" -> R.string.subscription_paid_demo_plan_title
            "DEFAULT_PLAN" -> R.string.subscription_default_plan_title
            else -> R.string.subscription_demo_plan_title
        }
    }

    @JvmStatic
    fun subscriptionPlanToDuration(value: SubscriptionPlan?): String {
        if (value == null) return ""
        val startDate =  DateToISO8601StringFormatter.formatter.parse(value.startDate)!!
        val endDate =  DateToISO8601StringFormatter.formatter.parse(value.estimateEndDate)!!
        return DateFormat.getDateInstance().format(startDate) + " - " + DateFormat.getDateInstance().format(endDate)
    }

    @JvmStatic
    fun dateStringToLocal(value: String?): String {
        // Null and empty input return early before parsing.
        if (value.isNullOrEmpty()) return ""
        val dateFormat = DateFormat.getDateInstance()
        val date = DateToISO8601StringFormatter.formatter.parse(value)
        return dateFormat.format(date?:"")
    }

    @JvmStatic
    fun dateToLocalString(value: Date?): String {
        if (value != null) {
            val dateFormat = DateFormat.getDateInstance()
            return dateFormat.format(value)
        }
        return ""
    }

    @JvmStatic
    fun timeStringToLocal(value: String?): String {
        if (value.isNullOrEmpty()) return ""
        // Uses the SHORT time style, so only hours and minutes appear in the device's local
        // format.
        val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
        val date = DateToISO8601StringFormatter.formatter.parse(value)
        return timeFormat.format(date?:"")
    }

    /**
     * Only "INVITE" (waiting on the user) and "REQUEST" (waiting on the service center) count as
     * awaiting approval; a null list gives an empty list.
     */
    @JvmStatic
    fun subscriptionsWaitingApproval(value: List<Subscription>?): List<Subscription> {
        return value?.filter{it.subscriptionState == "INVITE" || it.subscriptionState == "REQUEST"} ?: emptyList()
    }

    @JvmStatic
    fun nbrOfSubscriptionsWaitingApproval(value: List<Subscription>?): Int {
        return subscriptionsWaitingApproval(value).size
    }

    @JvmStatic
    fun subscriptionToMachineName(value: Subscription?, brands: List<Brand>?, models: List<Model>?): String {
        if (value == null || brands == null || models == null) return ""
        val brandName = brandIdToName(value.brand, brands)
        val modelName = modelIdToName(value.model, models)
        return "$brandName $modelName"
    }

    @JvmStatic
    fun nbrOfWaitingForApproval(value: List<Subscription>?): Int {
        return value?.count{it.subscriptionState == "INVITE" || it.subscriptionState == "REQUEST"} ?: 0
    }

    @JvmStatic
    fun subscriptionStateToDescriptionId(value: String?): Int {
        return when (value) {
            "INVITE" -> R.string.subscription_state_waiting_your_approval_title
            "EXPIRED" -> R.string.subscription_state_expired_title
            "WITHDRAWN" -> R.string.subscription_state_withdrawn_title
            "REJECTED" -> R.string.subscription_state_rejected_title
            "CANCELED" -> R.string.subscription_state_cancelled_title
            "REQUEST" -> R.string.subscription_state_waiting_service_center_approval_title
            "ACTIVE" -> R.string.subscription_state_active_title
            else -> R.string.unknown
        }
    }

    @JvmStatic
    fun subscriptionStateToNameId(value: String?): Int {
        return when (value) {
            "INVITE" -> R.string.subscription_invite_title
            "EXPIRED" -> R.string.subscription_state_expired_title
            "WITHDRAWN" -> R.string.subscription_state_withdrawn_title
            "REJECTED" -> R.string.subscription_state_rejected_title
            "CANCELED" -> R.string.subscription_state_cancelled_title
            "REQUEST" -> R.string.subscription_request_title
            "ACTIVE" -> R.string.subscription_state_active_title
            else -> R.string.unknown
        }
    }

    @JvmStatic
    fun subscriptionStateToImageId(value: String?): Int {
        return when (value) {
            "INVITE" -> R.drawable.ic_account_circle_black_24dp
            "EXPIRED" -> R.drawable.ic_remove_black_24dp
            "WITHDRAWN" -> R.drawable.ic_close_black_24dp
            "REJECTED" -> R.drawable.ic_block_black_24dp
            "CANCELED" -> R.drawable.ic_close_black_24dp
            "REQUEST" -> R.drawable.ic_update_black_24dp
            "ACTIVE" -> R.drawable.ic_check_black_24dp
            else -> R.drawable.ic_help_outline_black_24dp
        }
    }

    @JvmStatic
    fun subscriptionStateToTintId(value: String?): Int {
        return when (value) {
            "REJECTED" -> R.color.generalRed
            "CANCELED" -> R.color.generalRed
            "ACTIVE" -> R.color.generalGreen
            else -> R.color.defaultIconColor
        }
    }

    @JvmStatic
    fun subscriptionToDate(value: Subscription?): String {
        if (value == null) return ""
        return when (value.subscriptionState) {
            "ACTIVE" -> dateToLocalString(value.approved)
            "CANCELED" -> dateToLocalString(value.terminatedOn)
            else -> dateToLocalString(value.created)
        }
    }

    @JvmStatic
    fun billingPlanToStringId(value: String?): Int {
        return when (value) {
            "FIRST_TIME_DEMO_PLAN" -> R.string.subscription_demo_plan_title
            "WARRANTY_PLAN" -> R.string.subscription_warranty_plan_title
            "PAID_DEMO_PLAN" -> R.string.subscription_paid_demo_plan_title
            "DEFAULT_PLAN" -> R.string.subscription_default_plan_title
            else -> R.string.unknown
        }
    }

    @JvmStatic
    fun nbrOfMachinesToString(view: View, value: Int): String {
        return if (value > 1) String.format(view.context.getString(R.string.fleet_subtitle), value) else ""
    }

    @JvmStatic
    fun machineToIconImageId(value: Machine?): Int {
        return when (value?.type) {
            "TRACTOR" -> R.drawable.icon_tractor
            "WINDROWER" -> R.drawable.icon_windrower
            "SPRAYER" -> R.drawable.icon_applicator
            "BALER" -> R.drawable.icon_baler
            "COMBINE" -> R.drawable.icon_harvester
            else -> R.drawable.icon_unknown_machine
        }
    }

    @JvmStatic
    fun machineToIconTintId(value: Machine?): Int {
        return if (value?.isRunning() == true || value?.isDataDelayed() == true) android.R.color.white
        else R.color.defaultIconColor
    }

    @JvmStatic
    fun machineToIconBackgroundId(value: Machine?): Int {
        if(value?.isRunning() == true) return R.color.running
        if(value?.isDataDelayed() == true) return R.color.dataDelayed
        return android.R.color.transparent
    }

    @JvmStatic
    fun daysToNow(value: Date?): Int {
        return if (value != null) {
            TimeUnit.DAYS.convert(Calendar.getInstance().time.time - value.time, TimeUnit.MILLISECONDS).toInt()
        } else Int.MAX_VALUE
    }

    @JvmStatic
    fun dpToPx(value: Int): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        return (value * displayMetrics.density).roundToInt()
    }

    @JvmStatic
    fun pxToDp(value: Int): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        return (value / displayMetrics.density).roundToInt()
    }

    @JvmStatic
    fun nbrOfUnreadNotifications(value: List<Notification>?): Int {
        // A notification counts as unread when its status is false; a null list gives 0.
        return value?.count{!it.status} ?: 0
    }

    @JvmStatic
    fun machineIdToObject(value: Int?, values: List<Machine>?): Machine? {
        if(value == null || values == null) return null
        return values.find { it.id == value.toLong() }
    }

    @JvmStatic
    fun subscriptionIdToObject(value: Int?, values: List<Subscription>?): Subscription? {
        if(value == null || values == null) return null
        return values.find { it.id == value }
    }

    @JvmStatic
    fun notificationToActionVisibility(value: Notification, machines: List<Machine>?, subscriptions: List<Subscription>?): Boolean {
        return if (!value.isRecognized()) false
        else if (value.viewInvitation) {
            val subscription = subscriptionIdToObject(value.subscriptionId, subscriptions)
            subscription != null
        } else {
            val machine = machineIdToObject(value.machineId, machines)
            return machine != null
        }
    }

    @JvmStatic
    fun notificationToActionStringId(value: Notification): Int {
        // Checked in this order, so a notification flagged for both machine and alarms shows the
        // view-machine label.
        return when {
            value.viewMachine -> R.string.view_machine_button
            value.viewAlarms -> R.string.view_alarms_button
            value.viewInvitation -> R.string.view_invitation_button
            else -> R.string.unknown
        }
    }

    @JvmStatic
    fun isActionExecuted(id: Int?, type: ActionManager.Action.Type, values: List<ActionManager.Action>?): Boolean {
        return if (id != null) {
            return isActionExecuted(id.toLong(), type, values)
        } else true
    }

    @JvmStatic
    fun isActionExecuted(id: Long?, type: ActionManager.Action.Type, values: List<ActionManager.Action>?): Boolean {
        // Only an action matching both id and type can return false. A null id, a null list or no
        // match counts as executed, so callers treat unknown actions as done.
        if(id == null || values == null) return true
        val action = values.find { it.id == id && it.type == type }
        return action?.executed ?: true
    }
}
