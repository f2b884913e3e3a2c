/*
 * Holds a named group of banner items plus group-level display fields (title, description, icon,
 * action text, click and tracking URLs), optional JSON extras, key/value params and an enabled
 * flag. Instances come only from create, and everything after the name is filled through setters,
 * so each field stays null or false until set. Banners are appended through addBanner and read
 * back as a copy. The params list is handed out live, so getParam only finds pairs that a caller
 * added to the list returned by getParams.
 */
package com.my.target;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BannerGroup extends BannerHolder {
    @NonNull
    private final ArrayList<BannerItem> banners = new ArrayList<>();

    /**
     * Ordered pairs rather than a map, so duplicate keys can coexist; getParam returns the first
     * match.
     */
    @NonNull
    private final ArrayList<Pair<String, String>> params = new ArrayList<>();

    @NonNull
    private final String name;

    @Nullable
    private String actionText;

    @Nullable
    private String clickUrl;

    @Nullable
    private String description;

    @Nullable
    private String iconUrl;

    @Nullable
    private JSONObject extras;

    @Nullable
    private String title;

    @Nullable
    private String trackingUrl;

    /**
     * Starts false, so a new group is disabled until setEnabled(true) is called.
     */
    private boolean enabled;

    private BannerGroup(@NonNull String name)
    {
        this.name = name;
    }

    @NonNull
    public static BannerGroup create(@NonNull String name)
    {
        return new BannerGroup(name);
    }

    public void setClickUrl(@Nullable String clickUrl)
    {
        this.clickUrl = clickUrl;
    }

    public void setTrackingUrl(@Nullable String trackingUrl)
    {
        this.trackingUrl = trackingUrl;
    }

    public void setIconUrl(@Nullable String iconUrl)
    {
        this.iconUrl = iconUrl;
    }

    public void setDescription(@Nullable String description)
    {
        this.description = description;
    }

    public void setActionText(@Nullable String actionText)
    {
        this.actionText = actionText;
    }

    @Nullable
    public String getParam(@NonNull String key)
    {
        // Linear scan in insertion order, so with duplicate keys the earliest pair wins; an empty
        // list or no match gives null, and a pair with a null key simply never matches.
        for (Pair<String, String> param : params)
        {
            if (key.equals(param.first))
            {
                return param.second;
            }
        }
        return null;
    }

    public void addBanner(@NonNull BannerItem banner)
    {
        banners.add(banner);
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setExtras(@Nullable JSONObject extras)
    {
        this.extras = extras;
    }

    @Nullable
    public String getClickUrl()
    {
        return clickUrl;
    }

    @Nullable
    public String getTrackingUrl()
    {
        return trackingUrl;
    }

    @Nullable
    public String getIconUrl()
    {
        return iconUrl;
    }

    @Nullable
    public String getDescription()
    {
        return description;
    }

    @Nullable
    public String getActionText()
    {
        return actionText;
    }

    @NonNull
    public List<BannerItem> getBanners()
    {
        // A fresh list each call, so adding or removing through the result leaves the group
        // unchanged, though the items themselves are shared.
        return new ArrayList<>(banners);
    }

    @Nullable
    public JSONObject getExtras()
    {
        return extras;
    }

    @NonNull
    public ArrayList<Pair<String, String>> getParams()
    {
        // Returns the internal list itself, which is the only way params get added to this group.
        return params;
    }

    @Override
    public int getBannersCount()
    {
        // Always equals getBanners().size(), without building a copy.
        return banners.size();
    }

    @NonNull
    public String getName()
    {
        return name;
    }

    @Nullable
    public String getTitle()
    {
        return title;
    }

    public void setTitle(@Nullable String title)
    {
        this.title = title;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }
}
