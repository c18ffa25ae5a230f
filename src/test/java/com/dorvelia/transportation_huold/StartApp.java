package com.dorvelia.transportation_huold;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: runs the app in Robolectric against the replacement server, prints the
 * launcher screen, then takes steps from standard input, one a line, and prints the screen after each:
 * {@code type ID TEXT}, {@code tap ID}, {@code tap ID N} (the Nth view with that id), {@code pick FILE}
 * (answers a pending picture request), {@code back}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        int failures = new JUnitCore().run(StartApp.class).getFailureCount();
        System.exit(failures == 0 ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        AppDriver driver = new AppDriver();
        System.out.println("replacement server on " + driver.server.url());
        driver.launch();
        System.out.print(driver.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String toast = driver.lastToast();
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            String[] parts = line.split("\\s+", 3);
            try {
                switch (parts[0]) {
                    case "type":
                        driver.type(parts[1], parts.length > 2 ? parts[2] : "");
                        break;
                    case "tap":
                        driver.tap(parts[1], parts.length > 2 ? Integer.parseInt(parts[2]) : 1);
                        break;
                    case "pick":
                        driver.pick(new File(line.substring(5).trim()));
                        break;
                    case "back":
                        driver.back();
                        break;
                    default:
                        System.out.println("steps: type ID TEXT | tap ID [N] | pick FILE | back");
                        continue;
                }
            } catch (AssertionError e) {
                System.out.println("!! " + e.getMessage().split("\n")[0]);
            }
            for (String entry : driver.log) {
                System.out.println("-- " + entry);
            }
            driver.log.clear();
            String latest = driver.lastToast();
            if (latest != null && !latest.equals(toast)) {
                System.out.println("-- toast: " + latest);
            }
            toast = latest;
            System.out.print(driver.screen());
        }
        driver.close();
    }
}
