// Stand-in for the app's backend (not the real one): makes the bytes of the seeded media files
// (pictures, PDF documents, a video container) that the stand-in server serves over GET.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Builds small, well-formed files in memory from only a path or a seed: a striped truecolour PNG,
 * a one-page PDF with a title line and a correct cross-reference table, and an MP4 made of just an
 * ftyp and a free box. forPath picks the generator by extension and falls back to the PNG for any
 * other name, and contentType maps a name to the MIME type sent with it; both lower-case the name
 * first, so the case of an extension does not matter. The private chunk and int32 helpers write
 * the PNG chunks and the big-endian integers that the PNG and MP4 writers share.
 */
final class Media {
    private Media() {
    }

    /** Bytes for a seeded path, chosen by its extension. */
    static byte[] forPath(String path) {
        // Only the last path segment counts, so "media/a.PDF" gives a PDF titled "a.PDF"; a
        // picture is 96 x 128, and its seed is the whole path's hashCode, so the same path always
        // gives the same colours.
        String name = path.substring(path.lastIndexOf('/') + 1);
        String lower = name.toLowerCase();
        if (lower.endsWith(".pdf")) return pdf(name);
        if (lower.endsWith(".mp4")) return mp4();
        return png(96, 128, path.hashCode());
    }

    static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".txt")) return "text/plain; charset=UTF-8";
        if (n.endsWith(".html")) return "text/html; charset=UTF-8";
        return "application/octet-stream";
    }

    /** A w x h RGB picture with two colours in diagonal bands, derived from seed. */
    static byte[] png(int w, int h, int seed) {
        // Masking each channel with 0xBF and then setting 0x40 keeps every c1 channel in
        // 0x40..0xFF, so each c2 channel (255 minus c1's) lies in 0x00..0xBF and never equals
        // c1's; seed 0 gives 0x404040 and 0xBFBFBF.
        int c1 = 0x404040 | (seed & 0xBFBFBF);
        int c2 = 0xFFFFFF - c1;
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0); // filter: none
                    for (int x = 0; x < w; x++) {
                        // Bands are 16 pixels wide along x + y: (0,0) to (15,0) use c1, and (16,0)
                        // and (0,16) use c2.
                        int c = ((x + y) / 16) % 2 == 0 ? c1 : c2;
                        z.write(c >> 16 & 0xFF);
                        z.write(c >> 8 & 0xFF);
                        z.write(c & 0xFF);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The eight-byte PNG signature comes first, then IHDR, then the compressed rows in
            // IDAT, then an empty IEND.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            int32(ihdr, w);
            int32(ihdr, h);
            ihdr.write(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A one-page PDF whose page shows the given title (ASCII only). */
    static byte[] pdf(String title) {
        // Non-printable and non-ASCII characters become "?", and the backslash is escaped before
        // the parentheses so that the backslashes added for "(" and ")" are not doubled.
        String text = title.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\")
                .replace("(", "\\(").replace(")", "\\)");
        String stream = "BT /F1 18 Tf 72 760 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            // Each object's start is recorded for the cross-reference table; sb.length() equals
            // the byte offset only because all text here is ASCII.
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        // One free entry for object 0 plus one per object, each line exactly 20 bytes as the
        // format gives; startxref then points at the "xref" keyword.
        sb.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** An MP4 container header (ftyp + free boxes); it carries no decodable frames. */
    static byte[] mp4() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The ftyp size of 24 covers the 4-byte size, the type, the major brand "isom", a 4-byte
        // minor version and two 4-byte compatible brands.
        int32(out, 24);
        out.writeBytes("ftypisom".getBytes(StandardCharsets.US_ASCII));
        int32(out, 0x200);
        out.writeBytes("isommp41".getBytes(StandardCharsets.US_ASCII));
        // The free box's size counts its 8-byte header plus the 1024 zero bytes written after it.
        int32(out, 8 + 1024);
        out.writeBytes("free".getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(new byte[1024]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int32(out, data.length);
        out.writeBytes(t);
        out.writeBytes(data);
        // The CRC covers the type and the data but not the length; int32 writes its low 32 bits.
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int32(out, (int) crc.getValue());
    }

    private static void int32(ByteArrayOutputStream out, int v) {
        // Big-endian; ByteArrayOutputStream.write keeps only the low eight bits, so the first byte
        // needs no mask.
        out.write(v >>> 24);
        out.write(v >>> 16 & 0xFF);
        out.write(v >>> 8 & 0xFF);
        out.write(v & 0xFF);
    }
}
