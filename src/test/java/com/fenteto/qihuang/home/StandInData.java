package com.fenteto.qihuang.home;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The stand-in server's data files, for what a test expects the screens to show. */
final class StandInData {

    static JsonElement of(String path) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data", path + ".json")),
                    StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The list the path answers, or the list member of the object it answers. */
    static JsonArray list(String path, String member) {
        JsonElement data = of(path);
        return member == null ? data.getAsJsonArray() : data.getAsJsonObject().getAsJsonArray(member);
    }

    static String field(JsonArray list, int row, String name) {
        return list.get(row).getAsJsonObject().get(name).getAsString();
    }
}
