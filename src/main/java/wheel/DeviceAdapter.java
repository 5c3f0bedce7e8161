/*
 * Shows a list of Bluetooth light devices, one row per device, with click handling for each row.
 * reload copies each device map in BleLightController.devices into a set of parallel lists, so
 * index i in every list describes the same device. getView reads those lists by position, together
 * with the "cookie" preferences, to set the row's label, colours and icons. Clicks on a row either
 * toggle a stored per-address flag or post a Message (what 1, 2 or 3) carrying a Bundle to the
 * handler given to setHandler. reload must have filled the lists before rows are drawn, and clicks
 * are dropped while no handler is set.
 */
package wheel;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Map;

import app.device.BleLightController;
import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutRes;

public class DeviceAdapter extends BaseAdapter {
    /**
     * Parallel per-device lists filled together by reload: names, addresses, loginStates,
     * connectingStates, passwdErrorStates, passwdEnableStates, secured, enabled, lightTypes and
     * switchErrorStates. getView casts their entries to String, Boolean or Integer and unboxes
     * them, so a missing or null map value in reload makes drawing that row throw.
     */
    public ArrayList names = new ArrayList();
    public ArrayList addresses = new ArrayList();
    public Context context;
    public ArrayList loginStates = new ArrayList();
    public ArrayList connectingStates = new ArrayList();
    public ArrayList passwdErrorStates = new ArrayList();
    public ArrayList passwdEnableStates = new ArrayList();
    /**
     * secured and enabled always receive the same value in reload: true when the device's "sec"
     * value is anything other than 1, false when it is 1.
     */
    public ArrayList secured = new ArrayList();
    public ArrayList enabled = new ArrayList();
    public ArrayList dimmed = new ArrayList();
    public ArrayList locked = new ArrayList();
    public ArrayList selected = new ArrayList();
    /**
     * Private preferences file "cookie". Per device address it holds a boolean checked flag, read
     * with default true, and a string under the address plus "_passwd", read with default
     * "000000".
     */
    public SharedPreferences preferences;
    public ArrayList lightTypes = new ArrayList();
    public ArrayList switchErrorStates = new ArrayList();
    public ArrayList proximityStates = new ArrayList();

    /**
     * Receives the Messages posted by row clicks. While it is null, those clicks build their
     * Message and then return without sending it.
     */
    public Handler handler;

    /**
     * Reset to -1 on every reload.
     */
    public int selectedIndex = -1;
    public boolean busy = false;
    
    public int lastPosition = 0;

    /**
     * DeviceAdapter constructor, sets context
     */
    public DeviceAdapter(Context context) {
        // The context must be non-null here because the preferences are opened right away.
        this.context = context;
        this.preferences = this.context.getSharedPreferences("cookie", Context.MODE_PRIVATE);
    }

    /**
     * Sets handler
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Gets count of elements in adapter
     */
    @Override
    public int getCount() {
        // The row count comes from names alone, so the other parallel lists must be at least this
        // long or getView will index past their end.
        if(names != null){
            return names.size();
        }
        return 0;
    }

    /**
     * Gets list element
     */
    @Override
    public Object getItem(int position) {
        // Returns the device name at the position, or null when the position is outside 0..size-1.
        if(names != null && position >= 0 && position < names.size()){
            return names.get(position);
        }
        else return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so a given id can refer to a different device after reload
        // changes the order of devices.
        return position;
    }

    /**
     * Method for list element view
     *
     * @param position list index
     * @param convertView view of element
     * @param viewGroup parent of element
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        // Reuses the recycled row when the list passes one in; otherwise a new row is inflated
        // without a parent.
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(LayoutRes.light_list_item, null);
        }
        // The plain name set here stays visible only when the type switches below have no case for
        // the device's type.
        TextView name = view.findViewById(IdRes.light_item_name);
        name.setText((String) names.get(position));
        name.getPaint();
        // Enabled devices show "<type label>-<name>"; for example, type 3 with name "Porch" shows
        // "Pathway-Porch". Types 11 and 16 share one label, and types outside 1..20 keep the plain
        // name.
        if((Boolean)enabled.get(position)){
            switch((Integer)lightTypes.get(position)){
                case 1:
                    name.setText("Strings-"+(String)names.get(position));
                    break;
                case 2:
                    name.setText("Spot Lights-"+(String)names.get(position));
                    break;
                case 3:
                    name.setText("Pathway-"+(String)names.get(position));
                    break;
                case 4:
                    name.setText("Kaleidoscope-"+(String)names.get(position));
                    break;
                case 5:
                    name.setText("Snowflurry-"+(String)names.get(position));
                    break;
                case 6:
                    name.setText("Tech Tree-"+(String)names.get(position));
                    break;
                case 7:
                    name.setText("Decor-"+(String)names.get(position));
                    break;
                case 8:
                    name.setText("Kaleidoscope12lamps-"+(String)names.get(position));
                    break;
                case 9:
                    name.setText("Super Kaleidoscope-"+(String)names.get(position));
                    break;
                case 10:
                    name.setText("Super Snowflurry-"+(String)names.get(position));
                    break;
                case 11:
                case 16:
                    name.setText("Star Spinner-"+(String)names.get(position));
                    break;
                case 12:
                    name.setText("Super-fire&ice-"+(String)names.get(position));
                    break;
                case 13:
                    name.setText("Kaleidoscope string-"+(String)names.get(position));
                    break;
                case 14:
                    name.setText("ShootingStarIcetube48-"+(String)names.get(position));
                    break;
                case 15:
                    name.setText("Fire&Ice-"+(String)names.get(position));
                    break;
                case 17:
                    name.setText("Bulb-"+(String)names.get(position));
                    break;
                case 18:
                    name.setText("Super Projection Spotlights-"+(String)names.get(position));
                    break;
                case 19:
                    name.setText("Mega Super Projection-"+(String)names.get(position));
                    break;
                case 20:
                    name.setText("Spotlights-"+(String)names.get(position));
                    break;
            }
        }
        else {
            // Devices that are not enabled show only a type label with no name; this switch covers
            // types 1 to 8, and any other type keeps the plain name.
            switch((Integer)lightTypes.get(position)){
                case 1:
                    name.setText("Strings");
                    break;
                case 2:
                    name.setText("Spot Lights");
                    break;
                case 3:
                    name.setText("Pathway");
                    break;
                case 4:
                    name.setText("Kaleidoscope");
                    break;
                case 5:
                    name.setText("Snowflurry");
                    break;
                case 6:
                    name.setText("Tech Tree");
                    break;
                case 7:
                    name.setText("Decor");
                    break;
                case 8:
                    name.setText("Snowflurry2");
                    break;
            }
        }
        // select shows whether the address is checked in preferences; the drawables ending in _d
        // are used while the device is not logged in.
        ImageView
                select=view.findViewById(IdRes.light_item_img),
                status=view.findViewById(IdRes.light_item_status);
        // The default true means an address that has never been toggled counts as checked.
        if(preferences.getBoolean((String)addresses.get(position),true)){
            if((Boolean)loginStates.get(position)){
                select.setImageResource(DrawableRes.check);
            }
            else {
                select.setImageResource(DrawableRes.check_d);
            }
        }
        else{
            if((Boolean)loginStates.get(position)){
                select.setImageResource(DrawableRes.uncheck);
            }
            else {
                select.setImageResource(DrawableRes.uncheck_d);
            }
        }
        // Переключение отметки устройства в настройках
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored flag for this address, then notifyDataSetChanged redraws the
                // list so the icon follows. The listener reads the lists when it is clicked, so it
                // acts on whichever device sits at this index at that moment.
                if (preferences.getBoolean((String)addresses.get(position),true)) {
                    preferences.edit().putBoolean((String)addresses.get(position),false).apply();
                } else {
                    preferences.edit().putBoolean((String)addresses.get(position),true).apply();
                }
                notifyDataSetChanged();
            }
        });
        ImageView
                lock=view.findViewById(IdRes.light_item_lock);
        // With the password feature on, lock_n marks a stored password equal to the default
        // "000000" (or none stored), and lock_s marks any other stored password. With the feature
        // off, the icon is unlock_d.
        if((Boolean)passwdEnableStates.get(position)){
            if(preferences.getString((String)addresses.get(position)+"_passwd","000000").equals("000000")){
                lock.setImageResource(DrawableRes.lock_n);
            }
            else {
                lock.setImageResource(DrawableRes.lock_s);
            }
        }
        else {
            lock.setImageResource(DrawableRes.unlock_d);
        }

// A logged-in row gets a white background and green text when enabled, grey text when not.
if ((Boolean)loginStates.get(position)){
    status.setImageResource(DrawableRes.connect);
    name.setTextColor((Boolean) enabled.get(position) ? Color.rgb(0, 129, 14): Color.rgb(112, 112, 112));
    name.setBackgroundColor(Color.rgb(255, 255, 255));
}
else {
    // A row that is not logged in gets grey text, a grey background and the disconnect icon. A
    // connecting device has its label replaced by "<type label>-Connecting", and types outside
    // 1..20 keep the text already set.
    name.setTextColor(Color.rgb(112, 112, 112));
    if ((Boolean)connectingStates.get(position)){
        switch((Integer)lightTypes.get(position)){
            case 1:
                name.setText("Strings-Connecting");
                break;
            case 2:
                name.setText("Spot Lights-Connecting");
                break;
            case 3:
                name.setText("Pathway-Connecting");
                break;
            case 4:
                name.setText("Kaleidoscope-Connecting");
                break;
            case 5:
                name.setText("Snowflurry-Connecting");
                break;
            case 6:
                name.setText("Tech Tree-Connecting");
                break;
            case 7:
                name.setText("Decor-Connecting");
                break;
            case 8:
                name.setText("Kaleidoscope12lamps-Connecting");
                break;
            case 9:
                name.setText("Super Kaleidoscope-Connecting");
                break;
            case 10:
                name.setText("Super Snowflurry-Connecting");
                break;
            case 11:
            case 16:
                name.setText("Star Spinner-Connecting");
                break;
            case 12:
                name.setText("Super-fire&ice-Connecting");
                break;
            case 13:
                name.setText("Kaleidoscope string-Connecting");
                break;
            case 14:
                name.setText("ShootingStarIcetube48-Connecting");
                break;
            case 15:
                name.setText("Fire&Ice-Connecting");
                break;
            case 17:
                name.setText("Bulb-Connecting");
                break;
            case 18:
                name.setText("Super Projection Spotlights-Connecting");
                break;
            case 19:
                name.setText("Mega Super Projection-Connecting");
                break;
            case 20:
                name.setText("Spotlights-Connecting");
                break;
        }
    }
    else if((Boolean)passwdErrorStates.get(position)||(Boolean)switchErrorStates.get(position))
    {
        // This is reached only when the device is not connecting, so a connecting device with an
        // error flag shows no red text. When reached, it overrides the lock icon chosen above with
        // lock_e.
        name.setTextColor(Color.rgb(255, 0, 0));
        lock.setImageResource(DrawableRes.lock_e);
    }
    name.setBackgroundColor(Color.rgb(180, 180, 180));
    status.setImageResource(DrawableRes.disconnect);
}

        // A logged-in, enabled device posts what=1 with addr, name and a title prefix. Otherwise,
        // if either error flag is set, it posts what=3 with addr and name. In any other state the
        // click does nothing.
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg;
                Bundle bnd;
                if(((Boolean)loginStates.get(position))&&((Boolean)enabled.get(position))){
                msg=new Message();
                msg.what=1;

                bnd = new Bundle();
                bnd.putString("addr", (String)addresses.get(position));
                bnd.putString("name", (String)names.get(position));
                // The title mirrors the row label with its trailing hyphen. Any type without its
                // own case, including 0, falls back to "Strings-".
                switch((Integer)lightTypes.get(position)){
                    case 1:
                        bnd.putString("title","Strings-");
                        break;
                    case 2:
                        bnd.putString("title","Spot Lights-");
                        break;
                    case 3:
                        bnd.putString("title","Pathway-");
                        break;
                    case 4:
                        bnd.putString("title","Kaleidoscope-");
                        break;
                    case 5:
                        bnd.putString("title","Snowflurry-");
                        break;
                    case 6:
                        bnd.putString("title","Tech Tree-");
                        break;
                    case 7:
                        bnd.putString("title","Decor-");
                        break;
                    case 8:
                        bnd.putString("title","Kaleidoscope12lamps-");
                        break;
                    case 9:
                        bnd.putString("title","Super Kaleidoscope-");
                        break;
                    case 10:
                        bnd.putString("title","Super Snowflurry-");
                        break;
                    case 11:
                    case 16:
                        bnd.putString("title","Star Spinner-");
                        break;
                    case 12:
                        bnd.putString("title","Super-fire&ice-");
                        break;
                    case 13:
                        bnd.putString("title","Kaleidoscope string-");
                        break;
                    case 14:
                        bnd.putString("title","ShootingStarIcetube48-");
                        break;
                    case 15:
                        bnd.putString("title","Fire&Ice-");
                        break;
                    case 17:
                        bnd.putString("title","Bulb-");
                        break;
                    case 18:
                        bnd.putString("title","Super Projection Spotlights-");
                        break;
                    case 19:
                        bnd.putString("title","Mega Super Projection-");
                        break;
                    case 20:
                        bnd.putString("title","Spotlights-");
                        break;
                    default:
                        bnd.putString("title","Strings-");
                        break;
                }
                msg.setData(bnd);
                    // The return only leaves this click listener, so a null handler silently drops
                    // the message that was just built.
                    if (handler == null) return;
                    handler.sendMessage(msg);
            }
            else if((Boolean)passwdErrorStates.get(position)||(Boolean)switchErrorStates.get(position)){
                    msg=new Message();
                    msg.what=3;

                    bnd = new Bundle();
                    bnd.putString("addr", (String)addresses.get(position));
                    bnd.putString("name", (String)names.get(position));
                    msg.setData(bnd);
                    if (handler == null) return;
                    handler.sendMessage(msg);
                }
            }
        });
       // A logged-in device with the password feature on posts what=2 with addr, name and enable.
       // Otherwise, if either error flag is set, it posts the same what=3 payload that a name
       // click sends.
       lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg;
                Bundle bnd;
                if(((Boolean)loginStates.get(position))&&((Boolean)passwdEnableStates.get(position))){
                    msg=new Message();
                    msg.what=2;

                    bnd = new Bundle();
                    bnd.putString("addr", (String)addresses.get(position));
                    bnd.putString("name", (String)names.get(position));
                    // On this path enable is always true, because the branch is entered only when
                    // passwdEnableStates is true for this position.
                    bnd.putBoolean("enable", (Boolean)passwdEnableStates.get(position));
                    msg.setData(bnd);
                    if (handler == null) return;
                    handler.sendMessage(msg);
                }
                else if((Boolean)passwdErrorStates.get(position)||(Boolean)switchErrorStates.get(position)){
                    msg=new Message();
                    msg.what=3;

                    bnd = new Bundle();
                    bnd.putString("addr", (String)addresses.get(position));
                    bnd.putString("name", (String)names.get(position));
                    msg.setData(bnd);
                    if (handler == null) return;
                    handler.sendMessage(msg);
                }

            }
        });
        return view;
    }
    /**
     * Rebuilds the row data from BleLightController.devices. Each element is read as a Map with
     * the keys addr, lightname, login, connecting, passwd_error, switch_error, passwd_enable, sec
     * and type. The lists are cleared first so that rows of devices no longer present disappear.
     */
    public void reload(){
        addresses.clear();
        names.clear();
        loginStates.clear();
        connectingStates.clear();
        passwdErrorStates.clear();
        passwdEnableStates.clear();
        secured.clear();
        lightTypes.clear();
        enabled.clear();
        switchErrorStates.clear();
        int
            i;
        // The selection is reset because positions may now refer to different devices.
        selectedIndex=-1;
        if(BleLightController.devices.size()>0){
            for(i=0;i<BleLightController.devices.size();i++){
                addresses.add((String) ((Map) BleLightController.devices.get(i)).get("addr"));
                names.add((String) ((Map) BleLightController.devices.get(i)).get("lightname"));
                loginStates.add((Boolean) ((Map) BleLightController.devices.get(i)).get("login"));
                connectingStates.add((Boolean) ((Map) BleLightController.devices.get(i)).get("connecting"));
                passwdErrorStates.add((Boolean) ((Map) BleLightController.devices.get(i)).get("passwd_error"));
                switchErrorStates.add((Boolean) ((Map) BleLightController.devices.get(i)).get("switch_error"));
                passwdEnableStates.add((Boolean) ((Map) BleLightController.devices.get(i)).get("passwd_enable"));
                // sec is unboxed here, so a missing "sec" key throws. For example, sec 0 or 2
                // gives secured and enabled true, while sec 1 gives both false; such a row then
                // shows only a type label, and clicking its name never sends what=1.
                if((Integer) ((Map) BleLightController.devices.get(i)).get("sec")!=1){
                    secured.add(true);
                    enabled.add(true);
                }
                else{
                    secured.add(false);
                    enabled.add(false);
                }

                 lightTypes.add((Integer) ((Map) BleLightController.devices.get(i)).get("type"));
            }
        }
        // Notifies the list even when no devices were found, so the list redraws with zero rows.
        notifyDataSetChanged();
    }
}
