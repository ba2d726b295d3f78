// Stand-in for the crop library's ARExifInfo (ir.torrovik.arucrop; written from act5's calls): the EXIF details passed with a loaded bitmap (act5 reads none).
package ir.torrovik.arucrop;

public class ARExifInfo {
}
