/*
 * Stand-in for play-services-vision's on-device text recognizer (not served here; no OCR engine).
 * The text a frame shows is the text printed on the label the camera stand-in sees: the file next
 * to the camera's image file (system property "evtatia.camera.image") with ".txt" appended holds
 * it, one text block per non-empty line. A frame with no such file shows no text.
 */
package com.google.android.gms.vision.text;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class TextRecognizer {
    static final String IMAGE_FILE_PROPERTY = "evtatia.camera.image";

    private TextRecognizer() {
    }

    public boolean isOperational() {
        return true;
    }

    public SparseArray<TextBlock> detect(Frame frame) {
        SparseArray<TextBlock> blocks = new SparseArray<>();
        if (frame == null || frame.getBitmap() == null) {
            return blocks;
        }
        String image = System.getProperty(IMAGE_FILE_PROPERTY);
        if (image == null) {
            return blocks;
        }
        File text = new File(image + ".txt");
        if (!text.isFile()) {
            return blocks;
        }
        try {
            int key = 0;
            for (String line : Files.readAllLines(text.toPath(), StandardCharsets.UTF_8)) {
                if (!line.trim().isEmpty()) {
                    blocks.append(key++, new TextBlock(line));
                }
            }
        } catch (Exception e) {
            return new SparseArray<>();
        }
        return blocks;
    }

    public void release() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }
}
