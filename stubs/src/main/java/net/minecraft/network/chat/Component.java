// Stand-in for Minecraft 1.20.1's Component.
package net.minecraft.network.chat;

import java.io.*;
import java.nio.charset.*;
import java.util.*;

import com.google.gson.*;

public interface Component {
    Map<String, String> LANGUAGE = new HashMap<>();
    Set<String> LOADED = new HashSet<>();

    String key();

    Style m_7383_();

    static MutableComponent m_237115_(String key) { return new MutableComponent(key, new Style(false)); }

    /** Each part of the key may be a namespace with an assets/NAMESPACE/lang/en_us.json. */
    default String getString() {
        for (String namespace : key().split("\\.")) {
            if (!LOADED.add(namespace)) continue;
            // Only en_us files are read here, where the game uses the selected language.
            InputStream in = Component.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
            if (in == null) continue;
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                LANGUAGE.put(e.getKey(), e.getValue().getAsString());
            }
        }
        return LANGUAGE.getOrDefault(key(), key());
    }
}
