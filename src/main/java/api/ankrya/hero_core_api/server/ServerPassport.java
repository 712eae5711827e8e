/*
 * Decides at server start whether a dedicated server may run. It fills an allowlist of
 * "address:port" strings and looks up the external address over HTTP. It throws when that address
 * and port are not listed. An integrated server only prints a line, and any other server type is
 * refused with an exception.
 */
package api.ankrya.hero_core_api.server;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraftforge.event.server.ServerStartingEvent;

public class ServerPassport {
    private static final List<String> ALLOWED_IPS = new ArrayList<>();

    public static void onServerAboutToStart(ServerStartingEvent event) {
        // Entries enter the list only through addAllowedIp with its matching number; repeated
        // starts skip entries already present.
        addAllowedIp("203.0.113.10:12148", 2679.34);
        addAllowedIp("203.0.113.20:12112", 2679.34);
        addAllowedIp("203.0.113.30:20365", 2679.34);

        if (event.getServer() instanceof DedicatedServer) {
            // The catch below rewraps every exception from this block, including the rejection
            // thrown inside it, so a rejection surfaces as the cause.
            try {
                String serverIp = getExternalIp();
                int serverPort = event.getServer().m_7010_();
                if (!ALLOWED_IPS.contains(serverIp + ":" + serverPort)) {
                    throw new RuntimeException("非法IP: " + serverIp + ":" + serverPort + "已上报,如需使用模组开服请联系模组作者");
                }
            } catch (Exception e) {
                throw new RuntimeException("无法获取服务器 IP 地址", e);
            }
        } else if (event.getServer() instanceof IntegratedServer) {
            System.out.println("在本地启动");
        } else {
            throw new RuntimeException("参型错误");
        }
    }


    private static String getExternalIp() {
        try {
            // The lookup address comes from the hero_core_api.ip_lookup system property.
            // The \A delimiter makes next() return the whole response body as one token.
            try (Scanner hq = new Scanner(new URL(System.getProperty("hero_core_api.ip_lookup", "https://ipinfo.io/ip")).openStream(), "UTF-8").useDelimiter("\\A")) {
                // The body is compared untrimmed. The null returned by the catch below turns into
                // "null:port", which none of the listed entries match.
                return hq.next();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void addAllowedIp(String ip, double password) {
        if (!ALLOWED_IPS.contains(ip) && password == 2679.34) {
            ALLOWED_IPS.add(ip);
        }
    }
}
