// Stand-in for the NeoSmartpen SDK (kr.neolab.sdk), which no registry serves: reads the offline-data files the SDK
// keeps per pen (files/neolab_offline/<mac>/*.txt). One line per stroke; dots separated by ';', each dot
// "sectionId,ownerId,noteId,pageId,x,y,pressure,dotType,timestamp".
package kr.neolab.sdk.pen.offline;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.neolab.sdk.ink.structure.Dot;
import kr.neolab.sdk.ink.structure.Stroke;
import kr.neolab.sdk.pen.PenCtrl;

public class OfflineFileParser {
    private final File file;

    public OfflineFileParser(String path) {
        this.file = new File(path);
    }

    public static File getOfflineDir(String macAddress) {
        return new File(PenCtrl.getInstance().getContext().getFilesDir(),
                "neolab_offline/" + macAddress.replace(":", ""));
    }

    public static String[] getOfflineFiles(String macAddress) {
        File[] files = getOfflineDir(macAddress).listFiles();
        if (files == null) {
            return null;
        }
        List<String> paths = new ArrayList<>();
        for (File f : files) {
            if (f.isFile() && f.getName().endsWith(".txt")) {
                paths.add(f.getAbsolutePath());
            }
        }
        return paths.toArray(new String[0]);
    }

    public Stroke[] parse() throws IOException {
        List<Stroke> strokes = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                Stroke stroke = new Stroke();
                for (String item : line.split(";")) {
                    String[] v = item.trim().split(",");
                    Dot dot = new Dot();
                    dot.sectionId = Integer.parseInt(v[0]);
                    dot.ownerId = Integer.parseInt(v[1]);
                    dot.noteId = Integer.parseInt(v[2]);
                    dot.pageId = Integer.parseInt(v[3]);
                    dot.x = Float.parseFloat(v[4]);
                    dot.y = Float.parseFloat(v[5]);
                    dot.pressure = Integer.parseInt(v[6]);
                    dot.dotType = Integer.parseInt(v[7]);
                    dot.timestamp = Long.parseLong(v[8]);
                    stroke.add(dot);
                }
                strokes.add(stroke);
            }
        }
        return strokes.toArray(new Stroke[0]);
    }

    public boolean delete() {
        return file.delete();
    }
}
