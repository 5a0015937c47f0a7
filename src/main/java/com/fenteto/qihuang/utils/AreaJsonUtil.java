/*
 * Loads the bundled area.json resource on a background thread, joins its lines into one string,
 * parses it into a ListParseAreaDto and stores the result in Hawk under "area_json". The method
 * returns at once, so the key stays unset until the thread finishes.
 */
package com.fenteto.qihuang.utils;

import android.content.Context;

import com.fenteto.qihuang.model.ListParseAreaDto;
import com.library.http.JsonUtil;
import com.orhanobut.hawk.Hawk;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AreaJsonUtil {

    public static void getAreaList(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The file is found through the class loader by its "assets/" path, not through
                // the asset manager.
                InputStream is = context.getClass().getClassLoader().getResourceAsStream("assets/" + "area.json");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);

                String line;
                StringBuilder builder = new StringBuilder();
                try {
                    while ((line = br.readLine()) != null) {
                        // readLine strips line breaks, so the lines are joined without them.
                        builder.append(line);
                    }
                    br.close();
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // This also runs after an IOException, and then it parses whatever text was read
                // before the failure.
                Hawk.put("area_json", JsonUtil.<ListParseAreaDto>fromJson(builder.toString(), ListParseAreaDto.class));
            }
        }).start();
    }
}
