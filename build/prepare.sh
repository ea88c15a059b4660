#!/usr/bin/env bash
# Puts the Android libraries of build/android-libs.txt on the class path (their classes unpacked into
# target/classes) and links the resources with Debian's aapt: target/resources.ap_ and the R classes.
# Usage: build/prepare.sh LOCAL_MAVEN_REPO (Maven runs it in generate-sources).
set -euo pipefail
repo=$1 t=target
rm -rf $t/deps $t/generated-sources/r && mkdir -p $t/deps/res $t/classes $t/test-classes $t/generated-sources/r

# A flat list, each library without its transitives (Maven's own resolution fails for this set).
{ echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>deps</artifactId><version>1</version><dependencies>'
  awk -F: '{printf "<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n", $1, $2, $3, $4}' build/android-libs.txt
  echo '</dependencies></project>'; } > $t/deps/pom.xml
mvn -q -B -f $t/deps/pom.xml -Dmaven.repo.local="$repo" dependency:copy-dependencies -DoutputDirectory=libs

unjar() { unzip -qo "$1" -x 'META-INF/*' -d "$2" 2>/dev/null || [ $? = 11 ]; }  # 11: nothing to leave out
sources=()
for lib in $t/deps/libs/*; do
  name=$(basename "$lib"); dir=$t/deps/res/${name%.*}
  case $lib in *.jar) unjar "$lib" $t/classes; continue;; esac
  unzip -qo "$lib" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unjar "$jar" $t/classes; done
  [ -d "$dir/res" ] && sources+=(-S "$dir/res")
done
# Robolectric's own AAR (androidx.test:monitor) for the tests.
for aar in $(find "$repo/androidx/test/monitor" -name '*.aar' | sort | tail -1); do
  unzip -p "$aar" classes.jar > $t/deps/monitor.jar && unjar $t/deps/monitor.jar $t/test-classes
done
find $t/classes -name module-info.class -delete

# What aapt v1 can't read in the libraries' resources.
find $t/deps/res -type d -regex '.*/res/[^/]*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -prune -exec rm -rf {} +
find $t/deps/res -path '*/res/values*' -name '*.xml' -exec sed -i \
  -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
find $t/deps/res -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i 's#@id/#@+id/#g' {} +

aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${sources[@]}" \
  -J $t/generated-sources/r --output-text-symbols $t -F $t/resources.ap_

# An R class for each library package, with just its own symbols, valued as the app's R.
mkdir -p $t/deps/symbols
for txt in $t/deps/res/*/R.txt; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$(dirname "$txt")/AndroidManifest.xml" | head -1)
  if [ "$pkg" != com.pellavan.ogos ]; then cat "$txt" >> $t/deps/symbols/$pkg; fi
done
for symbols in $t/deps/symbols/*; do
  pkg=$(basename "$symbols") out=$t/generated-sources/r/${pkg//.//}; mkdir -p "$out"
  awk 'NR == FNR { v[$2 " " $3] = $0; next } ($2 " " $3) in v { print v[$2 " " $3] }' $t/R.txt "$symbols" | sort -u -k2,3 |
    awk -v pkg="$pkg" 'BEGIN { print "package " pkg ";\npublic final class R {" }
      $2 != type { if (type) print "}"; type = $2; print "public static final class " type " {" }
      { decl = $1 " " $3; $1 = $2 = $3 = ""; print "public static final " decl " =" $0 ";" }
      END { if (type) print "}"; print "}" }' > "$out/R.java"
done
