/*
 * Wear home screen that shows a header with the vehicle's type, brand and last-contacted time
 * above a scrolling menu of vehicle items. Views are built only on the first window-insets
 * callback, because the round or square screen shape decides the header layout, padding and item
 * style. initViews then emits attachedSignal, which the presenter combines with its data streams.
 * Data comes back through the HomeView methods: showVehicle stores the vehicle and rebuilds the
 * menu, showSelection rebuilds it with a new location selection, and onResume emits resumeSignal
 * for timed refreshes. The methods that touch header or menuAdapter depend on initViews having
 * run.
 */
package com.prireto.jaguar.feature.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.support.wearable.view.WearableListView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prireto.jaguar.AppState;
import com.prireto.jaguar.FeatureFlags;
import com.prireto.jaguar.feature.LastUpdatedFormatter;
import com.prireto.jaguar.feature.home.menu.HeaderStyle;
import com.prireto.jaguar.feature.home.menu.MenuAdapter;
import com.prireto.jaguar.feature.home.menu.MenuItemStyle;
import com.prireto.jaguar.feature.notsignedin.NotSignedInActivity;
import com.prireto.jaguar.feature.stolenvehicle.StolenVehicleActivity;
import com.prireto.jaguar.mvp.BaseView;
import com.prireto.jaguar.mvp.MvpActivity;
import com.prireto.jaguar.mvp.BasePresenter;
import com.landrover.incontrolremote.ch.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jlr.sharedlib.model.CurrentVehicle;
import jlr.sharedlib.model.VehicleInfo;
import jlr.sharedlib.model.VehicleAlertState;
import jlr.sharedlib.model.VehicleRemoteClimateControlState;
import rx.Observable;
import rx.subjects.PublishSubject;

public class HomeActivity extends MvpActivity implements WearableListView.ClickListener, HomePresenter.HomeView
{
    /**
     * Returned from both getPresenter and createPresenter, so MvpActivity and this class work with
     * the same instance.
     */
    private final HomePresenter presenter;
    /**
     * Formats the header's last-contacted date; it is handed to HeaderView in initViews.
     */
    private final LastUpdatedFormatter settings;
    /**
     * Emits once, at the end of initViews, and the presenter combines it with vehicle loading and
     * timed refresh. As a PublishSubject it keeps no value, so a subscriber added after that
     * emission does not see it.
     */
    private final PublishSubject<Void> attachedSignal = PublishSubject.create ();
    /**
     * Emits on every onResume; it is also a PublishSubject, so resumes that happen before the
     * presenter subscribes are not replayed.
     */
    private final PublishSubject<Void> resumeSignal = PublishSubject.create ();

    @Bind(R.id.home_spinner)
    ImageView progressBar;

    @Bind(R.id.home_menu_wearablelistview)
    WearableListView menuListView;

    @Bind(R.id.home_menu_container)
    ViewGroup menuContainer;

    @Bind(R.id.home_root)
    View rootView;

    /**
     * Null until initViews runs; showVehicle and showLastUpdated dereference it.
     */
    private HeaderView header;
    /**
     * Screen shape from the latest insets; it is read when the views are built and passed to every
     * menu item click.
     */
    private boolean round;
    /**
     * Created empty in initViews; showVehicle and showSelection replace its items.
     */
    private MenuAdapter menuAdapter;
    /**
     * Latest vehicle from the presenter; buildMenuItems reads it, so it must be set before any
     * menu rebuild.
     */
    private CurrentVehicle vehicle;
    /**
     * Guards initViews so that repeated insets callbacks update round without building the views a
     * second time.
     */
    private boolean insetsApplied = false;
    /**
     * Selection passed to the location item; stays -1 until the presenter first calls
     * showSelection.
     */
    private int selectedIndex = -1;

    public HomeActivity ()
    {
        // Production wiring: the presenter comes from HomePresenterFactory and the formatter from
        // AppState.
        this (HomePresenterFactory.createPresenter (), AppState.createFeatureManager ());
    }

    public HomeActivity (HomePresenter presenter, LastUpdatedFormatter settings)
    {
        this.presenter = presenter;
        this.settings = settings;

    }

    /**
     * Called by HomeInsetsListener for each insets dispatch; it records the shape before initViews
     * reads it and returns the insets unchanged.
     */
    final WindowInsets onApplyInsets (View v, WindowInsets insets)
    {
        round = insets.isRound ();
        // A registered insets listener replaces the view's own handling, so the view's default
        // handling is called here to keep it.
        v.onApplyWindowInsets (insets);
        // The views are built on the first call only; later calls just refresh round.
        if (!insetsApplied)
        {
            insetsApplied = true;
            initViews ();
        }

        return insets;
    }

    /**
     * Launches the home screen from any context; the intent carries no extras.
     */
    public static void start (Context context)
    {
        Intent intent = new Intent (context, HomeActivity.class);
        context.startActivity (intent);
    }

    /**
     * Folds every non-fuel alert into one level for the vehicle status item. NEEDS_ATTENTION sets
     * WARNING, NEEDS_IMMEDIATE_ATTENTION sets ERROR and stops the loop, and other states leave the
     * level unchanged; an empty list gives NONE. Example: [NEEDS_ATTENTION,
     * NEEDS_IMMEDIATE_ATTENTION] gives ERROR, while [NEEDS_ATTENTION] alone gives WARNING.
     */
    private MenuAdapter.MenuItem.AlertLevel computeAlertLevel (CurrentVehicle vehicle)
    {
        MenuAdapter.MenuItem.AlertLevel alertLevel = MenuAdapter.MenuItem.AlertLevel.NONE;
        for (VehicleAlertState state : vehicle.getVehicleAlertState ())
        {
            if (state.getComponent ().equals (VehicleAlertState.Component.FUEL_ALERT))
            {
                // fuel alerts are shown on the fuel menu item
                continue;
            }

            if (state.getState () == VehicleAlertState.State.NEEDS_ATTENTION)
            {
                alertLevel = MenuAdapter.MenuItem.AlertLevel.WARNING;
            }
            else if (state.getState () == VehicleAlertState.State.NEEDS_IMMEDIATE_ATTENTION)
            {
                alertLevel = MenuAdapter.MenuItem.AlertLevel.ERROR;
                //having highest level there's no need to continue
                break;
            }
        }
        return alertLevel;
    }

    /* WearableListView.ClickListener */
    @Override
    public void onClick (WearableListView.ViewHolder holder)
    {
        // Relies on the adapter's holders being MenuItemViewHolder instances whose item view
        // carries its MenuItem as the tag.
        MenuAdapter.MenuItem menuItem = (MenuAdapter.MenuItem) ((MenuAdapter.MenuItemViewHolder) holder).itemView.getTag ();
        // The item handles its own action and receives this activity and the current screen shape.
        menuItem.onClick (this, round);
    }

    /* WearableListView.ClickListener */
    @Override
    public void onTopEmptyRegionClick ()
    {
        // do nothing
    }

    public HomePresenter getPresenter ()
    {
        return presenter;
    }

    /**
     * This activity is the view the presenter attaches to; createView returns it.
     */
    protected HomePresenter.HomeView getView ()
    {
        return this;
    }

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate (savedInstanceState);
        // super.onCreate runs first; this line only registers the listener and leaves view
        // building to the first insets callback.
        rootView.setOnApplyWindowInsetsListener (HomeInsetsListener.create (this));
    }

    @Override
    protected void onResume ()
    {
        super.onResume ();
        // Tells the presenter's refresh stream that the screen is visible again; null is the only
        // value a Void stream can carry.
        resumeSignal.onNext (null);
    }

    @Override
    public void showSelection (int selection)
    {
        // Stored before the rebuild, because buildMenuItems reads selectedIndex for the location
        // item.
        selectedIndex = selection;
        menuAdapter.setItems (buildMenuItems ());
    }

    @Override
    public void showLastUpdated (Date date)
    {
        header.setLastContacted (date);
    }

    @Override
    public void showVehicle (CurrentVehicle vehicle)
    {
        // Stored first, because buildMenuItems reads this field.
        this.vehicle = vehicle;
        header.bindVehicle (vehicle);
        menuAdapter.setItems (buildMenuItems ());
        // The list starts GONE in initViews and is first shown here, once it has real items.
        menuListView.setVisibility (View.VISIBLE);
    }

    @Override
    protected int getLayoutId ()
    {
        return R.layout.activity_home;
    }

    @Override
    public BasePresenter createPresenter ()
    {
        return getPresenter ();
    }

    @Override
    protected BaseView createView ()
    {
        return getView ();
    }

    @Override
    public void onReady ()
    {
        // Moves to the not-signed-in screen and finishes this activity, so Back does not return
        // here.
        NotSignedInActivity.start (HomeActivity.this);
        finish ();
    }

    @Override
    public void onLoaded ()
    {
        // Moves to the stolen-vehicle screen and finishes this activity, so Back does not return
        // here.
        StolenVehicleActivity.start (HomeActivity.this);
        finish ();
    }

    @Override
    public Observable<Void> getAttachedSignal ()
    {
        return attachedSignal;
    }

    @Override
    public Observable<Void> getResumeSignal ()
    {
        return resumeSignal;
    }

    @Override
    public void showProgress ()
    {
        progressBar.setVisibility (View.VISIBLE);
    }

    @Override
    public void hideProgress ()
    {
        progressBar.setVisibility (View.GONE);
    }

    private void initViews ()
    {
        // Starts the spinner's animation if its drawable supports that, then hides it, so
        // showProgress later only needs to toggle visibility.
        if (((progressBar.getDrawable ()) instanceof Animatable))
        {
            ((Animatable) progressBar.getDrawable ()).start ();
        }

        hideProgress ();
        if (!round)
        {
            // Square screens get a bottom padding of -5 pixels on the menu container; round
            // screens keep the layout's own padding.
            menuContainer.setPadding (0, 0, 0, -5);
        }
        // The header is built only now, when round is known, because it picks its layout and style
        // from the shape.
        header = new HeaderView (LayoutInflater.from (this), menuContainer, getResources ().getAssets (), getResources ().getDisplayMetrics (), round, settings);
        // Index 0 places the header before the list inside the container.
        menuContainer.addView (header.getRoot (), 0);
        menuListView.addOnScrollListener (new WearableListView.OnScrollListener ()
        {
            @Override
            public void onScroll (int itemPosition)
            {
                // do nothing
            }

            @Override
            public void onAbsoluteScrollChange (int itemPosition)
            {
                // move the header up together with the list
                float translation = Math.min (-itemPosition, 0);
                // Example: itemPosition 30 gives a translation of -30, so the header moves 30
                // pixels up; a negative position clamps to 0, so the header never moves below its
                // place.
                header.getRoot ().setTranslationY (translation);
            }

            @Override
            public void onScrollStateChanged (int itemPosition)
            {
                // do nothing
            }

            @Override
            public void onCentralPositionChanged (int viewHolderType)
            {
                // do nothing
            }

        });
        // Hidden until showVehicle supplies items.
        menuListView.setVisibility (View.GONE);
        menuListView.setHasFixedSize (true);
        // Taps come back to onClick in this activity.
        menuListView.setClickListener (this);
        DisplayMetrics metrics = getResources ().getDisplayMetrics ();
        // Item style depends on the screen shape and the display metrics.
        MenuItemStyle itemBuilder = new MenuItemStyle.Builder (round, metrics)
                .build ();
        // Starts with no items; the presenter fills it later through showVehicle.
        menuAdapter = new MenuAdapter (this, new MenuAdapter.MenuItem[0], itemBuilder);
        menuListView.setAdapter (menuAdapter);
        // Emitted last, after header and adapter exist, so any presenter work it triggers can use
        // them.
        attachedSignal.onNext (null);
    }

    /**
     * Builds the menu from the stored vehicle in a fixed order: fuel, security, vehicle status and
     * location, then climate only if the vehicle has remote climate control. The list therefore
     * has four or five items.
     */
    private MenuAdapter.MenuItem[] buildMenuItems ()
    {

        List<MenuAdapter.MenuItem> menuItems = new ArrayList<> ();
        // The fuel item shows ERROR only while the low-fuel alert is active; computeAlertLevel
        // skips fuel alerts, so they are not counted twice.
        menuItems.add (new MenuAdapter.FuelMenuItem (vehicle.isBEV (), vehicle.getVehicleState (),
                vehicle.isLowFuelAlertActive () ? MenuAdapter.MenuItem.AlertLevel.ERROR : MenuAdapter.MenuItem.AlertLevel.NONE, getAssets (), this));
        menuItems.add (new MenuAdapter.SecurityMenuItem (getResources (), vehicle.getSecurityStatus ()));
        menuItems.add (new MenuAdapter.VehicleStatusMenuItem (getResources (), computeAlertLevel (vehicle)));
        menuItems.add (new MenuAdapter.LocationMenuItem (this, selectedIndex));

        if (vehicle.getVehicleCapabilities ().hasRemoteClimateControl ())
        {
            VehicleRemoteClimateControlState climateControlState = vehicle.getClimateControlState ();
            menuItems.add (new MenuAdapter.ClimateMenuItem (getResources (), climateControlState.isRemoteClimateControlOn ()));
        }
        return menuItems.toArray (new MenuAdapter.MenuItem[menuItems.size ()]);
    }

    /**
     * Holds the header's three text views; the layout, fonts and style are chosen once, in the
     * constructor, from the screen shape.
     */
    static final class HeaderView
    {
        @Bind(R.id.home_vehicle_type_textview)
        TextView vehicleTypeTextView;

        @Bind(R.id.home_vehicle_brand_textview)
        TextView vehicleBrandTextView;

        @Bind(R.id.home_last_contacted_time_textview)
        TextView lastContactedTextView;

        private final View root;
        private final DisplayMetrics metrics;
        private final LastUpdatedFormatter settings;

        HeaderView (LayoutInflater inflater, ViewGroup container, AssetManager assets, DisplayMetrics metrics, boolean round, LastUpdatedFormatter settings)
        {
            this.metrics = metrics;
            this.settings = settings;
            if (round)
            {
                root = inflater.inflate (R.layout.menu_header_round, container, false);
            }
            else
            {
                root = inflater.inflate (R.layout.menu_header_square, container, false);
            }
            // Binding must come before applyFonts and bindStyle, which use the bound text views.
            ButterKnife.bind (this, root);
            applyFonts (assets);
            HeaderStyle headerStyle = new HeaderStyle.Builder (round).build ();
            bindStyle (headerStyle);
        }

        private View getRoot ()
        {
            return root;
        }

        private void applyFonts (AssetManager assets)
        {
            // With the flag on, brand and type use a bold asset font and the last-contacted line a
            // condensed light system font; otherwise two other asset fonts are used.
            if (FeatureFlags.enabled)
            {
                Typeface boldTypeface;
                Typeface lightTypeface;
                boldTypeface = Typeface.createFromAsset (assets, "fonts/brandfont_bold.otf");
                vehicleBrandTextView.setTypeface (boldTypeface);
                vehicleTypeTextView.setTypeface (boldTypeface);
                lightTypeface = Typeface.create ("sans-serif-condensed-light", Typeface.NORMAL);
                lastContactedTextView.setTypeface (lightTypeface);
            }
            else
            {
                Typeface fontLight;
                fontLight = Typeface.createFromAsset (assets, "fonts/LandRoverWeb-Light.ttf");
                vehicleBrandTextView.setTypeface (fontLight);
                lastContactedTextView.setTypeface (fontLight);
                Typeface fontMedium = Typeface.createFromAsset (assets, "fonts/LandRoverWeb-Medium.ttf");
                vehicleTypeTextView.setTypeface (fontMedium);

            }

        }

        private void bindVehicle (CurrentVehicle vehicle)
        {
            VehicleInfo vehicleInfo = vehicle.getVehicle ();
            vehicleTypeTextView.setText (vehicleInfo.getType ());
            vehicleBrandTextView.setText (vehicleInfo.getBrand ());

        }

        private void setLastContacted (Date lastUpdated)
        {
            // The wording for a given date is decided entirely by the formatter.
            lastContactedTextView.setText (settings.formatLastUpdated (lastUpdated));
        }

        /**
         * Converts a dp margin to pixels with the screen metrics and truncates the result.
         * Example: 7 dp at density 1.5 gives 10.5, which becomes 10 px. The view's layout params
         * must be RelativeLayout params or the cast throws.
         */
        private void setTopMargin (View v, int marginDp)
        {
            RelativeLayout.LayoutParams params = ((RelativeLayout.LayoutParams) v.getLayoutParams ());
            params.topMargin = (int) TypedValue.applyDimension (TypedValue.COMPLEX_UNIT_DIP,
                    marginDp,
                    metrics);
            // Setting the params again makes the view lay itself out with the new margin.
            v.setLayoutParams (params);
        }

        /**
         * Same conversion as setTopMargin, for views whose parent is a LinearLayout.
         */
        private void setTopMarginLinear (View v, int marginDp)
        {
            LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) v.getLayoutParams ());
            params.topMargin = (int) TypedValue.applyDimension (TypedValue.COMPLEX_UNIT_DIP,
                    marginDp,
                    metrics);
            v.setLayoutParams (params);

        }

        private void bindStyle (HeaderStyle style)
        {
            // Sizes are in sp, so they follow the user's font scale.
            vehicleTypeTextView.setTextSize (TypedValue.COMPLEX_UNIT_SP, style.textSize);
            vehicleBrandTextView.setTextSize (TypedValue.COMPLEX_UNIT_SP, style.textSize);

            // The flag must match the header's parent layout, or the casts in the margin helpers
            // throw.
            if (style.usesRelativeLayout)
            {
                setTopMargin (vehicleTypeTextView, style.vehicleTypeTopMargin);
                setTopMargin (lastContactedTextView, style.lastContactedTopMargin);
            }

            else
            {
                setTopMarginLinear (vehicleTypeTextView, style.vehicleTypeTopMargin);
                setTopMarginLinear (lastContactedTextView, style.lastContactedTopMargin);
            }

            vehicleTypeTextView.setLetterSpacing (style.vehicleTypeLetterSpacing);
            vehicleBrandTextView.setLetterSpacing (style.vehicleBrandLetterSpacing);
            lastContactedTextView.setLetterSpacing (style.lastContactedLetterSpacing);
        }

    }
}
