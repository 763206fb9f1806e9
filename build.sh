#!/bin/bash
# Builds the app and runs its tests under Robolectric.
set -e
npm ci
T=target;C=node_modules/@capacitor/android/capacitor/src/main
rm -rf $T;mkdir $T
{ echo '<project><modelVersion>4.0.0</modelVersion><groupId>a</groupId><artifactId>a</artifactId><version>1</version><dependencies>'
while IFS=: read g a v t;do echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>${t:-jar}</type></dependency>";done<<E
androidx.appcompat:appcompat:1.4.2:aar
androidx.coordinatorlayout:coordinatorlayout:1.2.0:aar
androidx.webkit:webkit:1.12.1:aar
org.apache.cordova:framework:10.1.1:aar
org.robolectric:android-all:14-robolectric-10818077
org.robolectric:robolectric:4.18.1
junit:junit:4.13.2
E
echo '</dependencies></project>';}>$T/pom.xml
mvn -q -f $T/pom.xml dependency:copy-dependencies -DoutputDirectory=lib
for f in $T/lib/*.aar;do d=${f%.aar};unzip -qo $f -d $d;unzip -qo $d/classes.jar -d $T/c
P=$P:$(grep -Po 'package="\K[^"]*' $d/AndroidManifest.xml);done
for r in $T/lib/*/res $C/res src/main/res;do aapt2 compile --dir $r -o $T/r$((++n)).zip;done
awk '/ class /{t=$5}/ int /{n=$4;if(t=="style")gsub("_",".",n);sub(";","",$6);print "com.talnemex.app:"t"/"n" = "$6}' src/main/java/com/talnemex/app/R.java>$T/ids
aapt2 link -I $T/lib/android-all*.jar --manifest src/main/AndroidManifest.xml -A $C/assets -A src/main/assets --java $T/g --extra-packages com.getcapacitor.android$P --stable-ids $T/ids -o $T/app.apk $T/r*.zip
rm $T/g/com/talnemex/app/R.java
javac -d $T/c -cp "$T/c:$T/lib/*" $(find src $C/java $T/g -name '*.java')
java -cp "$T/c:$T/lib/*:src/test/resources" org.junit.runner.JUnitCore com.talnemex.app.MainActivityTest
