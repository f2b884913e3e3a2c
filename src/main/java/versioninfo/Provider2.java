/*
 * Holds one untyped storage object whose type depends on the constructor: a HashSet, DefaultStore
 * or Gson, a settings File from a FileLocator, an ArrayList of chosen capacity, or a String. Each
 * method casts storage to the type it needs, so callers must pair methods with the matching
 * constructor. add2, addSpread and size2 need the ArrayList, getUnmodifiableSet needs the HashSet,
 * and readCachedSettings needs the File. parseStringMap, hash and md5 do not read storage.
 */
package versioninfo;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

import files.FileLocator;
import ioutils.StreamUtils;
import logging.Logger;
import store.DefaultStore;

public class Provider2 {
    public static volatile Provider2 instance;
    public Object storage;

    public Provider2(int kind, android.support.v4.media.d_2 marker)
    {
      switch (kind)
      {
      // Kind 1 gives a DefaultStore, kind 2 gives a Gson, and any other kind gives a HashSet.
      default:
        this.storage = new HashSet();
        return;
      case 1:
        this.storage = new DefaultStore();
        return;
      case 2:
        this.storage = new Gson();
        return;
      }
    }

    public Provider2(FileLocator fileLocator){

         this.storage= fileLocator.getFile("com.crashlytics.settings.json");
    }

    public Provider2(int size) {
        storage=new ArrayList(size);
    }

    public void add2(Object obj) {
       ((ArrayList) storage).add(obj);
    }

    public void addSpread(Object obj) {
        if (obj == null) {
            return;
        }
        // Branch order matters: Collection is tested before the broader Iterable so it gets one
        // bulk addAll. An Iterator is used up by the loop, and a primitive array such as int[]
        // matches no branch and throws.
        if (obj instanceof Object[]) {
            Object[] array = (Object[]) obj;
            // An empty array is skipped; otherwise capacity is reserved once for all the new
            // elements.
            if (array.length > 0) {
                ArrayList list = (ArrayList) storage;
                list.ensureCapacity(list.size() + array.length);
                Collections.addAll(list, array);
            }
        } else if (obj instanceof Collection) {
            ((ArrayList) storage).addAll((Collection) obj);
        } else if (obj instanceof Iterable) {
            for (Object element : (Iterable) obj) {
                add2(element);
            }
        } else if (obj instanceof Iterator) {
            Iterator it = (Iterator) obj;
            while (it.hasNext()) {
                add2(it.next());
            }
        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + obj.getClass());
        }
    }

    public Provider2(String str) {
        this.storage = str;
    }

    public int size2() {
        return ((ArrayList) this.storage).size();
    }

    public Set getUnmodifiableSet(){
        Set unmod;
        Set set=((Set)this.storage);
        // The returned set is a read-only view, not a copy, so later changes to the underlying set
        // show through it.
        synchronized (set)
        {
            unmod=Collections.unmodifiableSet(set);
            return unmod;
        }
    }



    @SuppressWarnings("unchecked")
    public Map parseStringMap(String json)
    {
        Map map = new LinkedHashMap<>();
        // Keys keep the input order. A syntax error is thrown while parsing, before the loop, so
        // in that case the map comes back empty.
        try {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), entry.getValue().getAsString());
            }
        }catch(JsonSyntaxException e) {
            Objects.requireNonNull(Logger.instance);
        }
        return map;
    }

    public JSONObject readCachedSettings() {
        JSONObject obj = null;
         // Levels 3 and 2 are Android's DEBUG and VERBOSE log levels.
         if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream fis = null;
        try {
            File settingsFile = (File) this.storage;
            // A missing file, or any read or parse error, leaves obj null, so callers must handle
            // a null result.
            if (settingsFile.exists()) {
                fis =   new FileInputStream(settingsFile);
                String  settingsStr = StreamUtils.streamToString(fis);
                obj = new JSONObject(settingsStr);
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // Runs on every path, including when no stream was opened because the file was
            // missing.
            StreamUtils.closeOrLog(fis, "Error while closing settings cache file.");
        }
        return obj;
    }

    public String hash(String Text){
        String hashText = "";
        try{
            // Any exception from c_2.a falls back to md5, so the caller gets one of the two hash
            // strings.
            hashText = com.ironsource.sdk.utils.c_2.a(Text);
        }catch (Exception e){
            e.printStackTrace();
            hashText = md5(Text);
        }
        return hashText;
    }

    public String md5(String tekst) {
        String hashText = "";
        try {
            MessageDigest m = MessageDigest.getInstance("MD5");
            m.update(tekst.getBytes());
            byte[] digest = m.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xFF stops sign extension: byte -1 gives ff rather than ffffffff,
                // and byte 10 gives a, padded to 0a. A successful run therefore yields 32
                // lowercase hex digits, and a failure yields the empty string.
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() < 2) {
                    hex = "0" + hex;
                }
                sb.append(hex);
            }
            hashText  = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hashText;
    }
}
