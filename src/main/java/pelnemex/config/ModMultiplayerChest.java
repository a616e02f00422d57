package pelnemex.config;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

import pelnemex.PelneMex;

/**
 * The Dwemer chest's setting: one inventory per player (the default) or one shared by all.
 */
public class ModMultiplayerChest {
    private static final String FILE_NAME = "multiplayer_chest.properties";
    private static final String PER_PLAYER_KEY = "perPlayerInventory";

    public static boolean perPlayerInventory = true;

    /**
     * Writes the file with its default on the first start, then reads it, so an edited value takes
     * effect at the next start.
     */
    public static void loadConfig(File dir) {
        File file = new File(dir, FILE_NAME);
        Properties properties = new Properties();
        try {
            if (!file.exists()) {
                dir.mkdirs();
                properties.setProperty(PER_PLAYER_KEY, "true");
                try (Writer writer = new FileWriter(file)) {
                    properties.store(writer, "Dwemer chest: true gives each player an own inventory, false one shared inventory");
                }
            }
            try (Reader reader = new FileReader(file)) {
                properties.load(reader);
            }
            perPlayerInventory = Boolean.parseBoolean(properties.getProperty(PER_PLAYER_KEY, "true"));
        } catch (IOException e) {
            PelneMex.LOGGER.error("Could not read " + file, e);
        }
    }
}
