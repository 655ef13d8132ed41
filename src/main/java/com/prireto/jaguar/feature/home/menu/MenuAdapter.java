/*
 * Feeds home-menu rows to a wearable list. The caller builds MenuItem subclasses from vehicle
 * state and hands them in. The adapter inflates one row layout sized by a MenuItemStyle, then
 * binds each item's icon, title and coloured subtitle. Each item's onClick starts its feature's
 * screen and passes the round-screen flag along. setItems swaps the whole array and redraws every
 * row.
 */
package com.prireto.jaguar.feature.home.menu;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.support.wearable.view.WearableListView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landrover.incontrolremote.ch.R;
import com.prireto.jaguar.ThemedDrawables;
import com.prireto.jaguar.feature.carinfo.CarInfoActivity;
import com.prireto.jaguar.feature.climatecontrol.ClimateControlActivity;
import com.prireto.jaguar.feature.fuel.FuelActivity;
import com.prireto.jaguar.feature.location.LocationActivity;
import com.prireto.jaguar.feature.security.SecurityActivity;

import jlr.sharedlib.model.VehicleSecurityState;
import jlr.sharedlib.model.VehicleState;

/**
 * Rows of the home menu. Each row view carries its MenuItem as its tag; a tapped item opens its
 * screen.
 */
public final class MenuAdapter extends WearableListView.Adapter
{
    private final Context context;
    private final MenuItemStyle style;
    /**
     * Replaced whole by setItems; positions index straight into it, so it must be non-null once
     * the list asks for a count.
     */
    private MenuItem[] items;

    public MenuAdapter (Context context, MenuItem[] items, MenuItemStyle style)
    {
        this.context = context;
        this.items = items;
        this.style = style;
    }

    /**
     * Keeps the array by reference and asks the list to rebind every row; later edits made to the
     * same array show only at the next bind.
     */
    public void setItems (MenuItem[] items)
    {
        this.items = items;
        notifyDataSetChanged ();
    }

    @Override
    public int getItemCount ()
    {
        return items.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType)
    {
        // attachToRoot is false because the list attaches the row itself; the style's minimum
        // height and side padding give every row the same size.
        View row = LayoutInflater.from (context).inflate (R.layout.menu_item, parent, false);
        row.setMinimumHeight (style.rowHeight);
        row.setPadding (style.sidePadding, 0, style.sidePadding, 0);
        return new MenuItemViewHolder (row, style.iconSize);
    }

    @Override
    public void onBindViewHolder (WearableListView.ViewHolder holder, int position)
    {
        // position indexes the array directly, which relies on getItemCount having reported this
        // same array's length.
        MenuItem item = items[position];
        MenuItemViewHolder row = (MenuItemViewHolder) holder;
        row.itemView.setTag (item);
        row.icon.setImageDrawable (item.icon);
        row.title.setText (item.title);
        row.subtitle.setText (item.subtitle);
        // alertLevel.color is a colour resource id resolved through the context at bind time, e.g.
        // WARNING gives menu_background_warning.
        row.subtitle.setTextColor (context.getColor (item.alertLevel.color));
        // Only items that set a subtitle typeface change it; among the items here, FuelMenuItem is
        // the one that does.
        if (item.subtitleTypeface != null)
        {
            row.subtitle.setTypeface (item.subtitleTypeface);
        }
    }

    /**
     * Looks up the row's three child views once per row, so binding does not search the view tree
     * again.
     */
    public static final class MenuItemViewHolder extends WearableListView.ViewHolder
    {
        final ImageView icon;
        final TextView title;
        final TextView subtitle;

        MenuItemViewHolder (View row, int iconSize)
        {
            super (row);
            icon = (ImageView) row.findViewById (R.id.menu_item_icon);
            // The existing layout params are edited in place before the row is laid out, so the
            // square icon size from the style applies on first layout.
            icon.getLayoutParams ().width = iconSize;
            icon.getLayoutParams ().height = iconSize;
            title = (TextView) row.findViewById (R.id.menu_item_title);
            subtitle = (TextView) row.findViewById (R.id.menu_item_subtitle);
        }
    }

    /**
     * One row: an icon, a title and a subtitle coloured by the alert level.
     */
    public abstract static class MenuItem
    {
        /**
         * Ordered by severity. VehicleStatusMenuItem indexes its subtitles by ordinal(), so adding
         * or reordering constants shifts those strings.
         */
        public enum AlertLevel
        {
            NONE (R.color.grayish, R.style.VehicleInfoDefault),
            WARNING (R.color.menu_background_warning, R.style.VehicleInfoNeedsAttention),
            ERROR (R.color.menu_background_error, R.style.VehicleInfoNeedsImmediateAttention);

            /**
             * color is a colour resource id for the subtitle text; iconStyle is a style resource
             * id used to theme the status icon.
             */
            final int color;
            final int iconStyle;

            AlertLevel (int color, int iconStyle)
            {
                this.color = color;
                this.iconStyle = iconStyle;
            }
        }

        final Drawable icon;
        final String title;
        final String subtitle;
        final AlertLevel alertLevel;
        /**
         * Not final so a subclass can set it in its constructor after super; left null, binding
         * keeps the row's current typeface.
         */
        Typeface subtitleTypeface;

        MenuItem (Drawable icon, String title, String subtitle, AlertLevel alertLevel)
        {
            this.icon = icon;
            this.title = title;
            this.subtitle = subtitle;
            this.alertLevel = alertLevel;
        }

        /**
         * round is handed to the feature's start method; LocationActivity and SecurityActivity
         * keep it as an intent extra.
         */
        public abstract void onClick (Activity activity, boolean round);
    }

    /**
     * Fuel level and range, or battery charge and range for a BEV; ERROR when fuel is low.
     */
    public static final class FuelMenuItem extends MenuItem
    {
        /**
         * The icon takes the FuelGaugeError style only for ERROR, otherwise FuelGaugeNormal. The
         * level, charge for a BEV or fuel otherwise, is scaled by 100 and rounded, so 0.234 gives
         * 23. The range and the upper-cased distance unit follow it in the subtitle.
         */
        public FuelMenuItem (boolean isBEV, VehicleState state, AlertLevel alertLevel, AssetManager assets, Context context)
        {
            super (ThemedDrawables.getThemedDrawable (context.getResources (), isBEV ? R.drawable.icon_fuel_range_ev : R.drawable.icon_fuel_range,
                            alertLevel == AlertLevel.ERROR ? R.style.FuelGaugeError : R.style.FuelGaugeNormal),
                    context.getString (isBEV ? R.string.watch_home_menu_charge : R.string.watch_home_menu_fuel),
                    context.getString (R.string.watch_home_menu_fuel_level, Math.round (100 * (isBEV ? state.getChargeState () : state.getFuelLevel ())),
                            state.getRange (), state.getDistanceUnit ().toUpperCase ()),
                    alertLevel);
            // Loaded from assets each time an item is built; createFromAsset throws if the font
            // path is not in the assets.
            subtitleTypeface = Typeface.createFromAsset (assets, "fonts/LandRoverWeb-Medium.ttf");
        }

        @Override
        public void onClick (Activity activity, boolean round)
        {
            FuelActivity.start (activity, round);
        }
    }

    /**
     * Lock state, with its home screen icon.
     */
    public static final class SecurityMenuItem extends MenuItem
    {
        /**
         * Both the drawable and the status text come from resource ids held by the security state;
         * the alert level is always NONE.
         */
        public SecurityMenuItem (Resources resources, VehicleSecurityState state)
        {
            super (resources.getDrawable (state.getHomeScreenDrawableId (), null), resources.getString (R.string.watch_home_menu_security),
                    resources.getString (state.getStatusStringId ()), AlertLevel.NONE);
        }

        @Override
        public void onClick (Activity activity, boolean round)
        {
            SecurityActivity.start (activity, round);
        }
    }

    /**
     * The worst alert of the vehicle's components.
     */
    public static final class VehicleStatusMenuItem extends MenuItem
    {
        /**
         * Indexed by AlertLevel.ordinal(): NONE, WARNING, ERROR in that order, so this array must
         * keep three entries matching the enum.
         */
        private static final int[] SUBTITLES = {R.string.watch_home_menu_status_ok,
                R.string.test_automation_strings_needs_attention, R.string.test_automation_strings_needs_immediate_attention};

        public VehicleStatusMenuItem (Resources resources, AlertLevel alertLevel)
        {
            super (ThemedDrawables.getThemedDrawable (resources, R.drawable.icon_carinfo_service_default, alertLevel.iconStyle),
                    resources.getString (R.string.watch_home_menu_vehicle_status), resources.getString (SUBTITLES[alertLevel.ordinal ()]), alertLevel);
        }

        @Override
        public void onClick (Activity activity, boolean round)
        {
            CarInfoActivity.start (activity, round);
        }
    }

    /**
     * The walking time to the vehicle in minutes once known (a negative index means not yet).
     */
    public static final class LocationMenuItem extends MenuItem
    {
        /**
         * The index fills the minutes placeholder as it is, so 7 gives the minutes string with 7.
         */
        public LocationMenuItem (Context context, int selectedIndex)
        {
            super (context.getDrawable (R.drawable.icon_location_pin), context.getString (R.string.watch_home_menu_location),
                    selectedIndex < 0 ? context.getString (R.string.watch_home_menu_location_find)
                            : context.getString (R.string.watch_location_time_minutes, selectedIndex), AlertLevel.NONE);
        }

        @Override
        public void onClick (Activity activity, boolean round)
        {
            LocationActivity.start (activity, round);
        }
    }

    /**
     * Whether remote climate control is running.
     */
    public static final class ClimateMenuItem extends MenuItem
    {
        /**
         * The icon and the subtitle both follow the running flag; the alert level is always NONE.
         */
        public ClimateMenuItem (Resources resources, boolean running)
        {
            super (resources.getDrawable (running ? R.drawable.icon_climate_on : R.drawable.icon_climate_off, null),
                    resources.getString (R.string.watch_home_menu_climate),
                    resources.getString (running ? R.string.watch_home_menu_climate_on : R.string.watch_home_menu_climate_off), AlertLevel.NONE);
        }

        @Override
        public void onClick (Activity activity, boolean round)
        {
            ClimateControlActivity.start (activity, round);
        }
    }
}
