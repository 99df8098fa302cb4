/*
 * Parses and orders versions of the form major.minor.patch[-prerelease][+metadata]. A prerelease
 * that starts with "hf", with or without a following dot, marks a hotfix, and the text after that
 * prefix is kept as the hotfix version. Ordering compares major, minor and patch as numbers, then
 * ranks hotfixes above plain versions and prereleases below them. Two hotfixes or two prereleases
 * are compared component by component, and metadata never affects order. compareTo and every
 * static compare overload go through the shared SemVerComparator.
 */
package com.vallezo.informer.service;

import android.text.TextUtils;

import java.text.ParseException;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SemanticVersion implements Comparable<SemanticVersion> {

    public final static SemVerComparator COMPARATOR = new SemVerComparator();

    private final static Pattern PATTERN_DIGITS = Pattern.compile("^\\d+$");
    /**
     * Group 1 is the text after "hf" and an optional dot; "hf.2" and "hf2" both give "2".
     */
    private final static Pattern PATTERN_HF = Pattern.compile("^hf\\.?(.*)$");
    private final static Pattern PATTERN_RC = Pattern.compile("^rc\\.?(.*)$");

    private final int major;
    private final int minor;
    private final int patch;
    private final String prerelease;
    private final String hfVersion;
    private final String metadata;

    public SemanticVersion(String version) throws ParseException {
        // Major and minor come from parts 0 and 1; everything after the second dot is rejoined
        // below because prerelease and metadata may contain dots.
        String[] parts = version.split( "\\." );

        try {
            this.major = Integer.parseInt( parts[ 0 ] );
            this.minor = Integer.parseInt( parts[ 1 ] );

            String s = parts[ 2 ];
            // Example: "1.2.3-rc.1+b.5" splits into [1, 2, 3-rc, 1+b, 5], and s is rebuilt as
            // "3-rc.1+b.5".
            for ( int i = 3; i < parts.length; i++ ) {
                s += "." + parts[ i ];
            }

            // A '-' starts a prerelease only if it comes before any '+'; in "3+build-7" the '-'
            // belongs to the metadata, so the prerelease stays null.
            if ( s.contains( "-" ) && ( !s.contains( "+" ) || s.indexOf( "-" ) < s.indexOf( "+" ) ) ) {
                // For "3-rc.1+b.5" this yields patch 3, prerelease "rc.1" and metadata "b.5".
                this.patch = Integer.parseInt( s.substring( 0, s.indexOf( "-" ) ) );
                String preReleaseMetadata = s.substring( s.indexOf( "-" ) + 1 );
                if ( preReleaseMetadata.contains( "+" ) ) {
                    this.prerelease = preReleaseMetadata.substring( 0, preReleaseMetadata.indexOf( "+" ) );
                    this.metadata = preReleaseMetadata.substring( preReleaseMetadata.indexOf( "+" ) + 1 );
                } else {
                    this.prerelease = preReleaseMetadata;
                    this.metadata = null;
                }

                Matcher hfMatcher = PATTERN_HF.matcher( this.prerelease );
                this.hfVersion = hfMatcher.matches() ? hfMatcher.group(1) : null;
            } else if ( s.contains( "+" ) ) {
                this.patch = Integer.parseInt( s.substring( 0, s.indexOf( "+" ) ) );
                this.prerelease = null;
                this.metadata = s.substring( s.indexOf( "+" ) + 1 );
                this.hfVersion = null;
            } else {
                this.patch = Integer.parseInt( parts[ 2 ] );
                this.prerelease = null;
                this.metadata = null;
                this.hfVersion = null;
            }

        } catch ( NumberFormatException | ArrayIndexOutOfBoundsException nfe ) {
            // Fewer than three components, or a number part that is not an integer, ends up here;
            // the error offset is always 0.
            throw new ParseException(
                    String.format(
                            "The semantic version %s cannot be parsed. " +
                                    "The semantic version must be in the format of x.y.z[-abc][+def] where x is the " +
                                    "major, y is the minor, z is the patch level," +
                                    "-abc is an optional preprelease qualifier," +
                                    "and +def is an optional metadata qualifier.",version)
                    , 0 );
        }
    }

    public SemanticVersion(int major, int minor, int patch) {
        this( major, minor, patch, null, null );
    }

    /**
     * hfVersion is derived from the prerelease just as in the parsing constructor.
     */
    public SemanticVersion(int major, int minor, int patch, String prerelease, String metadata) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.prerelease = prerelease;
        if ( this.prerelease != null ) {
            Matcher hfMatcher = PATTERN_HF.matcher( this.prerelease );
           this.hfVersion = hfMatcher.matches() ? hfMatcher.group(1) : null;
        } else {
            this.hfVersion = null;
        }
        this.metadata = metadata;
    }

    public static int compare(SemanticVersion version1, SemanticVersion version2) {
        return version1.compareTo( version2 );
    }

    /**
     * String arguments are parsed first, so a malformed one throws ParseException before any
     * comparison.
     */
    public static int compare(SemanticVersion version1, String version2) throws ParseException {
        return version1.compareTo( new SemanticVersion( version2 ) );
    }

    public static int compare(String version1, SemanticVersion version2) throws ParseException {
        return new SemanticVersion( version1 ).compareTo( version2 );
    }

    public static int compare(String version1, String version2) throws ParseException {
        return new SemanticVersion( version1 ).compareTo( new SemanticVersion( version2 ) );
    }

    /*
     * Compares '.'-delimited Strings (namely, pre-releases and hf versions),
     * one component at a time: numerically when both components are digits,
     * lexicographically otherwise. For example "1.10.2" > "1.9.14".
     */
    private static int delimitedStringCompare(String s1String, String s2String) {
        String[] s1Parts = s1String.trim().split( "\\." );
        String[] s2Parts = s2String.trim().split( "\\." );

        // Only the shared leading components are compared; if they are equal, the side with more
        // components is greater, e.g. "rc.1" < "rc.1.1".
        int maxCompare = s1Parts.length < s2Parts.length ? s1Parts.length : s2Parts.length;

        for ( int i = 0; i < maxCompare; i++ ) {
            String s1Part = s1Parts[ i ];
            String s2Part = s2Parts[ i ];

            Matcher s1PartIntMatcher = PATTERN_DIGITS.matcher( s1Part );
            Matcher s2PartIntMatcher = PATTERN_DIGITS.matcher( s2Part );

            // "10" against "9" compares as numbers; "rc" against "beta" compares as strings, and
            // so does a digit part against a non-digit part, which puts "2" before "a".
            if ( s1PartIntMatcher.matches() && s2PartIntMatcher.matches() ) {
                int iCompare = intCompare( Integer.parseInt( s1PartIntMatcher.group(0) ), Integer.parseInt( s2PartIntMatcher.group(0) ) );
                if ( iCompare != 0 ) {
                    return iCompare;
                }
            } else {
                int sPartCompare = s1Part.compareTo( s2Part );
                if ( sPartCompare != 0 ) {
                    return sPartCompare;
                }
            }
        }

        //If we get here, then the first compare maxCompare number of elements
        //are the same
        return intCompare( s1Parts.length, s2Parts.length );

    }

    public int getMajor() {
        return this.major;
    }

    public int getMinor() {
        return this.minor;
    }

    public int getPatch() {
        return this.patch;
    }

    public String getPreReleaseInfo() {
        return this.prerelease;
    }

    public String getMetaData() {
        return this.metadata;
    }


    /**
     * No separate hotfix text is printed because the hotfix is part of the prerelease text.
     */
    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch +
                ( this.prerelease != null ? "-" + this.prerelease : "" ) +
                ( this.metadata != null ? "+" + this.metadata : "" );
    }

    public int compareTo(SemanticVersion version) {
        return COMPARATOR.compare( this, version );
    }

    /**
     * Ignores prerelease, hotfix and metadata, so 1.2.3-rc.1 and 1.2.3 compare as 0 here.
     */
    public int compareIgnoringSuffix(SemanticVersion version) {
        return compareMajorMinorPatch( version.major, version.minor, version.patch );
    }

    /**
     * Compares this version with the given numbers by major, then minor, then patch, returning -1,
     * 0 or 1.
     */
    public int compareMajorMinorPatch(int major, int minor, int patch) {
        int mmCompare = compareMajorMinor( major, minor );
        if ( mmCompare != 0 ) {
            return mmCompare;
        }

        return intCompare( this.patch, patch );
    }

    public int compareMajorMinor(int major, int minor) {
        int majorCompare = compareMajor( major );
        if ( majorCompare != 0 ) {
            return majorCompare;
        }

        return intCompare( this.minor, minor );
    }

    public int compareMajor(int major) {
        return intCompare( this.major, major );
    }

    /**
     * Returns only -1, 0 or 1.
     */
    private static int intCompare(int i1, int i2) {
        return i1 < i2 ? -1 : (i1 == i2 ? 0 : 1);
    }

    public static class SemVerComparator implements Comparator<SemanticVersion> {
        public int compare(SemanticVersion v1, SemanticVersion v2) {
            //Compare on major
            int compare = intCompare(v1.major, v2.major);
            if(compare != 0)
                return compare;
            //Compare on minor
            compare = intCompare(v1.minor, v2.minor);
            if(compare != 0)
                return compare;
            compare = intCompare(v1.patch, v2.patch);
            if(compare != 0 )
                return compare;

            // Hotfix rank is checked before prerelease rank: 1.2.3-hf.1 > 1.2.3 > 1.2.3-rc.1.
            boolean v1IsHF = v1.hfVersion != null;
            boolean v2IsHF = v2.hfVersion!= null;

            //If they are both HF versions compare them as so
            if(v1IsHF && v2IsHF )
                return delimitedStringCompare(v1.hfVersion, v2.hfVersion);
            else if ( v1IsHF ) return 1;  //a hotfix version is greater than one without
            else if ( v2IsHF ) return -1;

            // TextUtils.isEmpty treats an empty prerelease as none, so "1.2.3-" compares equal to
            // "1.2.3".
            boolean v1HasPreRelease = !TextUtils.isEmpty( v1.prerelease );
            boolean v2HasPreRelease = !TextUtils.isEmpty( v2.prerelease );

            //If they are both preReleases compare them as so
            if(v1HasPreRelease && v2HasPreRelease)
                return delimitedStringCompare( v1.prerelease, v2.prerelease );
            else if ( v1HasPreRelease ) return -1;
            else if ( v2HasPreRelease ) return 1;

            //It is an exact match;
            return 0;
        }
    }
}
